/*
 * Click handler that starts a spin: it starts the activity's timer, then locks the bet buttons so
 * the bet cannot change until the spin ends.
 */
package best.frankensteins297trick.gnom;

import android.view.View;

final class ConsentButtonListener implements View.OnClickListener {
    final MainActivity activity;

    ConsentButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startTimer();
        MainActivity.logSpinStart();
        MainActivity.trackSpinStart();
        activity.setBetButtonsLocked(true);
    }
}
