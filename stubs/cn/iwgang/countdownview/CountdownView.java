// Stand-in for CountdownView 2.x (cn.iwgang.countdownview): a text view counting down to zero as
// "HH:mm:ss" (with a day count in front while more than a day remains), driven by a CountDownTimer.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * Unlike the library's CountdownView, a custom View that draws its own time parts styled by its
 * own XML attributes, this stub is a TextView that only shows fixed "HH:mm:ss" text, with a 天 day
 * count in front.
 */
public class CountdownView extends TextView {

    private static final long INTERVAL = 1000;

    private CountDownTimer mTimer;
    private long mRemainTime;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        allShowZero();
    }

    /**
     * Counts down from millisecond; a new start replaces a running one.
     */
    public void start(long millisecond) {
        stop();
        if (millisecond <= 0) {
            allShowZero();
            return;
        }
        show(millisecond);
        mTimer = new CountDownTimer(millisecond, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                mTimer = null;
                allShowZero();
            }
        };
        mTimer.start();
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void allShowZero() {
        show(0);
    }

    public long getRemainTime() {
        return mRemainTime;
    }

    private void show(long millis) {
        mRemainTime = millis;
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        setText(days > 0 ? days + "天 " + time : time);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
