package app.core;

import android.os.CountDownTimer;

import com.taldedor.kioskui.main.MainActivity;
import com.zebra.ams.ui.R;

/**
 * A countdown timer that shows a message with the remaining seconds before the redirection to
 * home.
 */
public class RedirectCountdownTimer extends CountDownTimer {

    /**
     * Constructs a RedirectCountdownTimer object with the given parameters.
     *
     * @param activity The activity whose helper shows the countdown message.
     * @param millisInFuture  The total duration of the countdown in milliseconds.
     * @param countDownInterval The interval between countdown updates in milliseconds.
     */
    public RedirectCountdownTimer(final MainActivity activity, long millisInFuture,
                                  long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    // Variables
    public final MainActivity activity;
    public int remainingSeconds = 30;

    @Override
    public void onTick(long millisUntilFinished) {
        MainActivity.getSnackBarHelper(activity).setText(
                String.format(
                        activity.getResources().getString(R.string.redirection_to_home_with_countdown),
                        remainingSeconds));
        remainingSeconds--;
    }

    @Override
    public void onFinish() {
    }
}
