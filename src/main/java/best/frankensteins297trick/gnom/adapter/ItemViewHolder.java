/*
 * Holds one inflated rv_item row for DrawableAdapter. It looks up the ImageView with id item once,
 * at construction, so binding can set the drawable without searching the view tree again.
 */
package best.frankensteins297trick.gnom.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import best.frankensteins297trick.gnom.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    final DrawableAdapter adapter;

    ImageView imageView;

    public ItemViewHolder(DrawableAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        imageView = itemView.findViewById(R.id.item);
    }

}
