/*
 * Single-method callback that receives a Drawable. DrawableAdapter holds a field of this type.
 */
package best.frankensteins297trick.gnom.adapter;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    public void onDrawableLoaded(Drawable drawable);
}
