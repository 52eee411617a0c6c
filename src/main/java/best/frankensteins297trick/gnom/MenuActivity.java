package best.frankensteins297trick.gnom;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The menu: start the game or leave the app.
 */
public final class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        findViewById(R.id.start_btn).setOnClickListener(new StartGameClickListener(this));
        findViewById(R.id.exit_btn).setOnClickListener(new ExitAppClickListener(this));
    }

    static void countFrames() {
    }

    static void countLanes() {
    }

    static void describeClient() {
    }

    static void logPreload() {
    }

    static void scoreLimit() {
    }

    static void countGroups() {
    }
}
