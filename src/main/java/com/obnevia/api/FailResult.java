/*
 * Immutable failure outcome holding a reason text, printed as "reason=" plus that text.
 */
package com.obnevia.api;

public class FailResult {

    public final String reason;

    public FailResult(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "reason=" + reason;
    }
}
