/*
 * Second stage of a spin. On each tick the second reel scrolls to a random symbol, which is kept
 * in secondReelSymbol. When it finishes, it hands over to ResultTimer with the same timing of 2
 * seconds and 200 ms ticks.
 */
package best.frankensteins297trick.gnom;

import android.os.CountDownTimer;

import java.util.Random;

final class SpinTimer extends CountDownTimer {

	final ShuffleTimer owner;
	
	SpinTimer(ShuffleTimer owner, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.owner = owner;
	}
	
	public void onTick(long millisUntilFinished) {
        owner.activity.secondReel.scrollToPosition(owner.activity.secondReelSymbol = new Random().nextInt(owner.activity.drawables.size()));
	}
		
	public void onFinish() {
		owner.activity.timer = new ResultTimer( this, 2000L, 200L ).start();
	}

}
