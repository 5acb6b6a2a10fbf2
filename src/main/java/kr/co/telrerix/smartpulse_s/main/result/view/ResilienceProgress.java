package kr.co.telrerix.smartpulse_s.main.result.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * Stress resilience gauge, with the reference marks of ResilienceBar at 40%, 65% and 80%.
 */
public class ResilienceProgress extends ScoreProgress {

    public ResilienceProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 40, 65, 80);
    }
}
