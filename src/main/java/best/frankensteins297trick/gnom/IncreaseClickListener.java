/*
 * Raises the bet by 10 on each click and shows the new value in the bet text. Only bets below 50
 * are raised, so 40 becomes 50 while 50 stays unchanged. The text is updated only when the bet
 * changes.
 */
package best.frankensteins297trick.gnom;

import android.view.View;

final class IncreaseClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	IncreaseClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
    	MainActivity.logBetIncrease();
    	MainActivity.syncBetIncrease();
    	
    	if ( activity.currentBet < 50 ) {
    		MainActivity.checkBetLimit();
    		MainActivity.prepareBetRaise();
    		activity.currentBet += 10;
    		MainActivity.afterBetRaise();
    		MainActivity.trackBetRaise();
    		MainActivity.refreshBetRaise();
    		activity.betText.setText(String.valueOf(activity.currentBet));
    	}
	}

}
