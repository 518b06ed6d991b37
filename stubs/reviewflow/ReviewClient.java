// Stand-in for Play Core's ReviewManager: the review service its requests go through. No review
// is ever granted (the service has no connector), so there is no review flow to show.
package reviewflow;

import android.app.Activity;

import review.ReviewService;

public final class ReviewClient {
    public final Object service;

    public ReviewClient(ReviewService service) {
        this.service = service;
    }

    // Only reached with a granted review, which the stand-in never gives; nothing is shown.
    public final void launchReviewFlow(Activity activity, Object reviewInfo) {
    }
}
