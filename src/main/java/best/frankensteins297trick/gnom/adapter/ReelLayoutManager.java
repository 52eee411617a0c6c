package best.frankensteins297trick.gnom.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays a reel's symbols out in one column.
 */
public final class ReelLayoutManager extends LinearLayoutManager {

    public ReelLayoutManager(Context context) {
        super(context);
    }
}
