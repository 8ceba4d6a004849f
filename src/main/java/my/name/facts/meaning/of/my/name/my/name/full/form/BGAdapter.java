/*
 * Supplies a list-style view with one thumbnail per BG_Model. getCount reports the size of the
 * list passed to the constructor, which is kept by reference, so later changes to that list show
 * up after the view refreshes. getView inflates item_bg only when no recycled row is supplied, and
 * caches the row's two child views in a ViewHolder stored as the row's tag. Later rebinds then
 * only set the image for the requested position.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class BGAdapter extends BaseAdapter {
    int selectedposition;
    int width;
    private static LayoutInflater inflater = null;
    private Activity activity;
    ArrayList<BG_Model> frameList = new ArrayList();

    static class ViewHolder {
        ImageView effect_thumb;
        LinearLayout ll_effect;

    }

    public BGAdapter(Activity a, ArrayList<BG_Model> frame) {
        this.activity = a;
        this.frameList = frame;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return this.frameList.size();
    }

    /**
     * Returns the position boxed as an Integer, not the model at that position; read frameList to
     * get the BG_Model itself.
     */
    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        width = activity.getResources().getDisplayMetrics().widthPixels;
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.item_bg, viewGroup, false);
            holder = new ViewHolder();
            holder.effect_thumb = view.findViewById(R.id.effect_thumb);
            holder.ll_effect = view.findViewById(R.id.ll_effect);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The image is set on every call, whether the row is new or recycled, so a reused row
        // never keeps the previous position's thumbnail.
        holder.effect_thumb.setImageResource(frameList.get(i).getThumb());
        System.gc();
        return view;
    }
}
