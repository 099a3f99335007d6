// Stand-in for the outside rating view com.willy.ratingbar.ScaleRatingBar (not served): Android's RatingBar does the
// same job, five stars with the rating set and read.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
