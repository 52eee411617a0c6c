/*
 * First stage of a spin. On each tick it picks a random index into drawables for the first reel
 * and scrolls there. When it finishes, it starts SpinTimer, which runs for 2 seconds with 200 ms
 * ticks.
 */
package best.frankensteins297trick.gnom;

import android.os.CountDownTimer;

import java.util.Random;

final class ShuffleTimer extends CountDownTimer {

	final MainActivity activity;
	
	ShuffleTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}
	
	public void onTick(long millisUntilFinished) {
        activity.firstReelSymbol = new Random().nextInt(activity.drawables.size());
        MainActivity.trackFirstReel();
        activity.firstReel.scrollToPosition(activity.firstReelSymbol);
	}
	
	public void onFinish() {
		MainActivity.logFirstReelStop();
		MainActivity.prepareSecondReel();
		MainActivity.trackSecondReelStart();
		// Storing the new timer in activity.timer replaces the finished one, so the field always
		// holds the stage that is running.
		activity.timer = new SpinTimer( this, 2000L, 200L ).start();
	}

}
