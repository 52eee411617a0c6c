/*
 * Menu exit button: after two static calls on the menu activity, it ends the whole process with
 * System.exit(0).
 */
package best.frankensteins297trick.gnom;

import android.view.View;

final class ExitAppClickListener implements View.OnClickListener {

	final MenuActivity activity;
	
	ExitAppClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		MenuActivity.countLanes();
		MenuActivity.describeClient();
		System.exit(0);
	}
}
