/*
 * Polls the current web session while the splash screen is up. While the session reports online,
 * the handler re-posts an empty message to itself every 195 ms. Once it is offline, the handler
 * opens the menu, clears its own queue and reference, and finishes the splash activity.
 */
package best.frankensteins297trick.gnom;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import best.frankensteins297trick.gnom.analytics.WebSession;

final class SplashHandler extends Handler {

	final SplashActivity activity;
	
	SplashHandler(SplashActivity act, Looper loop) {
		super(loop);
        this.activity = act;
	}
	
	public void handleMessage(Message msg) {
		if (WebSession.getCurrent().isOnline()) {
			SplashActivity.logSessionWait();	
			SplashActivity.trackSessionWait();
			SplashActivity.prepareSessionWait();
			// check again shortly
			activity.handler.sendEmptyMessageDelayed(0, 195L);
		} else {
			SplashActivity.logSplashExit();	
			SplashActivity.trackSplashExit();
			SplashActivity.prepareSplashExit();	
			SplashActivity.checkSplashExit();	
			SplashActivity.syncSplashExit();		
			SplashActivity.beforeMenuStart();
			Intent intent = new Intent(activity, MenuActivity.class);
			activity.startActivity(intent);
			// Queued messages are removed before the field is nulled, so no delayed poll runs
			// later and tries to re-post through a null handler.
			activity.handler.removeCallbacksAndMessages(null);
	        SplashActivity.afterMenuStart();
			SplashActivity.logHandlerCleared();		
	        SplashActivity.trackHandlerCleared();
	        SplashActivity.syncHandlerCleared();
	        SplashActivity.beforeHandlerRelease();
			// This drops the activity's reference to the handler. finish() then closes the splash,
			// so going back from the menu does not return to it.
			activity.handler = null;
			SplashActivity.afterHandlerRelease();	
			SplashActivity.logSplashFinish(); 
	        SplashActivity.trackSplashFinish();
			activity.finish();
		}		
	}

}
