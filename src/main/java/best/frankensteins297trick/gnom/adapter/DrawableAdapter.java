/*
 * RecyclerView adapter that shows a list of Drawables, one per row. RecyclerView calls
 * onCreateViewHolder to inflate the rv_item layout into an ItemViewHolder, then onBindViewHolder,
 * which passes through bindItem to put the Drawable at that position into the row's ImageView. The
 * list is shared, not copied. getItemCount and bindItem both read it directly, so changes to the
 * caller's list show up here. Most other methods either print a decoded string to standard output
 * or return a value built from a constant or the current time. Their callers ignore those return
 * values.
 */
package best.frankensteins297trick.gnom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import best.frankensteins297trick.gnom.R;
import best.frankensteins297trick.gnom.analytics.ReferrerTracker;
import best.frankensteins297trick.gnom.analytics.TrackingHelper;

import java.util.List;

public final class DrawableAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    Context context;
    DrawableListener listener;

    /**
     * This is the list given to the constructor. Its size is the item count, and bind positions
     * index into it, so every position RecyclerView passes must be below size().
     */
    List<Drawable> drawables;

    protected String getLabel() {

        return TrackingHelper.decodeString("");
    }

    @Override
    public int getItemCount() {
        getScale();
        return drawables.size();
    }
    public float getScale() {

        return -3.096831E08F;
    }

    /**
     * The helper calls before the last line only print or compute values that are thrown away. The
     * visible effect is setting the row's image from drawables.get(position).
     */
    public void bindItem(ItemViewHolder itemHolder, int position) {
        getLabel();
        logRender();
        getOffset();
        getAlpha();
        getCaption();

        itemHolder.imageView.setImageDrawable(drawables.get(position));
    }

    public float getAlpha() {

        return  1.2894042E09F;
    }
    public void logStatus() {
        System.out.println(ReferrerTracker.decodeString(""));
    }

    /**
     * context and drawables are stored as they are passed. Nothing here checks for null, so a null
     * list fails later in getItemCount.
     */
    public DrawableAdapter(Context context, List<Drawable> drawables) {
        this.context = context;
        getStartTime();
        computeDelay();

        this.drawables = drawables;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        getViewType();
        logCreate();

        // Passing parent lets the inflater apply the parent's layout params. attachToRoot is false
        // because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item, parent, false);
        logPrepare();
        logStatus();
        // The holder keeps a back reference to this adapter, as well as the ImageView found in the
        // inflated view.
        return new ItemViewHolder(this, view);
    }

    protected long getStartTime() {
        getTag();

        return System.currentTimeMillis() + -1525496749L;

    }

    public void logStartup() {
        System.out.println(TrackingHelper.decodeString(""));
    }

    private void logInit() {
        logStartup();
        System.out.println(TrackingHelper.decodeString(""));
    }

    private long computeDelay() {

        return System.currentTimeMillis() + 393143239L;
    }

    protected String getCaption() {
        logInit();
        return TrackingHelper.decodeString("");
    }

    public String getTag() {

        return ReferrerTracker.decodeString("");
    }

    public int getViewType() {
        getStamp();
        logExtra();

        return 1547307407;
    }

    public long getStamp() {

        return System.currentTimeMillis() + -1691083392L;
    }

    public long getOffset() {

        return System.currentTimeMillis() + 169896324L;
    }

    public void logCreate() {

        System.out.println(ReferrerTracker.decodeString(""));
    }

    protected void logPrepare() {
        logBind();
        System.out.println(TrackingHelper.decodeString(""));
    }

    public void logRender() {

        System.out.println(ReferrerTracker.decodeString(""));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Binding is delegated to bindItem, so image-setting changes belong there.
        bindItem(holder, position);
    }

    public void doNothing() {

    }

    public void logBind() {

        System.out.println(ReferrerTracker.decodeString("" ));
    }

    public void logExtra() {

        System.out.println(TrackingHelper.decodeString( ""));

    }
}
