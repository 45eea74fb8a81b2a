package kankan.wheel.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for android-wheel (kankan.wheel.widget, the variant with text sizes), written from this app's calls:
 * rows are inflated from itemResource, the text goes into itemTextResource; the current row uses maxTextSize
 * (sp), the others minTextSize.
 */
public abstract class AbstractWheelTextAdapter {
    protected Context context;
    private final int itemResource, itemTextResource, maxTextSize, minTextSize;

    /** currentIndex: the row shown as current at first; the wheel starts on item 0 and marks its own current row. */
    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentIndex,
                                       int maxTextSize, int minTextSize) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /** The view of row index, drawn large when it is the wheel's current row. */
    public View getItem(int index, boolean current, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(itemResource, parent, false);
        TextView text = (TextView) (itemTextResource == 0 ? view : view.findViewById(itemTextResource));
        text.setText(getItemText(index));
        text.setTextSize(current ? maxTextSize : minTextSize);
        return view;
    }
}
