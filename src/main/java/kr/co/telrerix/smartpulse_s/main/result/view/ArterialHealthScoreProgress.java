package kr.co.telrerix.smartpulse_s.main.result.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * Arterial health score gauge, with the reference marks of ArterialHealthScoreBar at 40% and 84%.
 */
public class ArterialHealthScoreProgress extends ScoreProgress {

    public ArterialHealthScoreProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 40, 84);
    }
}
