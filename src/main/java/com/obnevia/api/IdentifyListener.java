/*
 * Callback that gets either an age on success or a reason on failure.
 */
package com.obnevia.api;

public interface IdentifyListener {

    void onSuccess(SuccessResult result);

    void onFailure(FailResult failReason);
}
