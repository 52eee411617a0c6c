/*
 * Lowers the bet by 10 on each click and shows the new value. Only bets above 10 are lowered, so
 * 20 becomes 10 while 10 stays as it is.
 */
package best.frankensteins297trick.gnom;

import android.view.View;

final class DecreaseClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	DecreaseClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
    	MainActivity.logBetDecrease();
    	MainActivity.syncBetDecrease();
    	
    	if ( activity.currentBet > 10 ) {
    		activity.currentBet -= 10;
    		activity.betText.setText(String.valueOf(activity.currentBet));
    	}
	}

}
