/*
 * Immutable success outcome holding a computed age, printed as "age=" plus the number.
 */
package com.obnevia.api;

public class SuccessResult {

    public final int age;

    public SuccessResult(int age) {
        this.age = age;
    }

    @Override
    public String toString() {
        return "age=" + age;
    }
}
