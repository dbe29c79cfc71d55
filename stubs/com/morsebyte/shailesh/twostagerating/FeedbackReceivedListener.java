package com.morsebyte.shailesh.twostagerating;

/**
 * Part of the working replacement of the two-stage rating library (see TwoStageRate): hears the
 * text a user submits in the feedback dialog.
 */
public interface FeedbackReceivedListener {
    void onFeedbackReceived(String msg);
}
