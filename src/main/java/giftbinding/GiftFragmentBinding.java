/*
 * Gives typed access to the tab strip and page pager of an inflated gift_view_page tree.
 * Construction runs in two steps: mapBindings collects the root and the two views with ids into a
 * three-slot array, and the private constructor casts slots 1 and 2 into the fields. There are no
 * variables, so setVariable rejects every id and executeBindings has nothing to do.
 */
package giftbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.heyo.joyme.R;

/**
 * Binding of gift_view_page, one tab of the gift panel: its pages of gifts and the dots that pick
 * a page; no variables.
 */
public class GiftFragmentBinding extends ViewDataBinding {

    /**
     * Slot numbers for mapBindings; slot 0 is kept for the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public GiftFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GiftFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing in this binding can become dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
