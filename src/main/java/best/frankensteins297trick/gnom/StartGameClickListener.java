/*
 * Menu play button: after four static calls on the menu activity, it starts MainActivity. The menu
 * is not finished, so it stays on the back stack.
 */
package best.frankensteins297trick.gnom;

import android.content.Intent;
import android.view.View;

final class StartGameClickListener implements View.OnClickListener {

	final MenuActivity activity;
	
	StartGameClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		MenuActivity.scoreLimit();
		MenuActivity.countFrames();
		MenuActivity.logPreload();
		MenuActivity.countGroups();
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
	}
}
