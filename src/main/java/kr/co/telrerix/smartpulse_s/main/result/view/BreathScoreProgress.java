package kr.co.telrerix.smartpulse_s.main.result.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * Breath score gauge (bspGraph of layout_result_breath_score). The score has no reference levels,
 * so the gauge has no marks.
 */
public class BreathScoreProgress extends ScoreProgress {

    public BreathScoreProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
