package best.frankensteins297trick.gnom;

import android.os.CountDownTimer;

import java.util.Random;

final class ShuffleTimer extends CountDownTimer {

	final MainActivity activity;
	
	ShuffleTimer(MainActivity activity, long req, long arg) {
		super(req, arg);
		this.activity = activity;
	}
	
	public void onTick(long arg) {
        activity.firstReelSymbol = new Random().nextInt(activity.drawables.size());
        MainActivity.trackFirstReel();
        activity.firstReel.scrollToPosition(activity.firstReelSymbol);
	}
	
	public void onFinish() {
		MainActivity.logFirstReelStop();
		MainActivity.prepareSecondReel();
		MainActivity.trackSecondReelStart();
		activity.timer = new SpinTimer( this, 2000L, 200L ).start();
	}

}
