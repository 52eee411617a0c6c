/*
 * Third and last stage of a spin. On each tick it scrolls the third reel to a random symbol, and
 * when it finishes it settles the round against the balance.
 */
package best.frankensteins297trick.gnom;

import android.os.CountDownTimer;

import java.util.Random;

final class ResultTimer extends CountDownTimer {

	final SpinTimer owner;
	
	ResultTimer(SpinTimer owner, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.owner = owner;
	}
	
	public void onTick(long millisUntilFinished) {
		MainActivity.trackThirdReel();
		// The random index is stored in thirdReelSymbol before scrolling, so the payout check
		// compares the symbol the reel last showed.
		owner.owner.activity.thirdReel.scrollToPosition(owner.owner.activity.thirdReelSymbol = new Random().nextInt(owner.owner.activity.drawables.size()));
	}
		
	public void onFinish() {
		// The buttons are unlocked first, so the player can change the bet for the next spin
		// whatever the outcome.
		owner.owner.activity.setBetButtonsLocked(false);
		// all three reels stopped on the same symbol
		if ( owner.owner.activity.firstReelSymbol == owner.owner.activity.secondReelSymbol && owner.owner.activity.firstReelSymbol == owner.owner.activity.thirdReelSymbol) {
			// A win pays the symbol index times 10, whatever the bet. For example, three of symbol
			// 4 pay 40, and three of symbol 0 pay nothing.
			owner.owner.activity.lastWin = owner.owner.activity.firstReelSymbol * 10;  
			owner.owner.activity.logWin();
			owner.owner.activity.balance += owner.owner.activity.lastWin;  
			MainActivity.trackWin();
			MainActivity.refreshWin();
			owner.owner.activity.balanceText.setText(String.valueOf(owner.owner.activity.balance));	
		} else {
			MainActivity.logLoss();
			// Any mismatch subtracts the current bet. For example, a balance of 30 with a bet of
			// 50 becomes -20.
			owner.owner.activity.balance -= owner.owner.activity.currentBet;  
			MainActivity.trackLoss();
			owner.owner.activity.balanceText.setText(String.valueOf(owner.owner.activity.balance));
		}				
	}

}
