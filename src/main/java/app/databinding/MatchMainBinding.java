/*
 * Binds the match main screen: it locates ten views, exposes them through the base class and, on a
 * full rebind, fills the idle text with the online-people string formatted with zero. There are no
 * variables and no observed fields, so only invalidateAll sets a dirty bit. The text is written
 * only on a pass that follows it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.heyo.joyme.R;
import com.dalvetro.uikit.navigation.OneBottomNavigationView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import org.libpag.PAGImageView;

public class MatchMainBinding extends MatchMainBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are found by id; slot 0, the root, and slot 1, the idle text, are found by
        // binding tag, and the constructor clears that tag. R.id.bottomGroup lands in slot 3,
        // which becomes bottomNavigation.
        viewsWithIds.put(R.id.mainViewPager, 2);
        viewsWithIds.put(R.id.bottomGroup, 3);
        viewsWithIds.put(R.id.matchRootCl, 4);
        viewsWithIds.put(R.id.matchInfoOutCl, 5);
        viewsWithIds.put(R.id.matchInfoCl, 6);
        viewsWithIds.put(R.id.matchAvatarSvga, 7);
        viewsWithIds.put(R.id.pag_light, 8);
        viewsWithIds.put(R.id.matchFreeTv, 9);
    }

    private final ConstraintLayout mboundView0;
    private long dirtyFlags = -1L;

    public MatchMainBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, one more than the highest slot index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private MatchMainBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (OneBottomNavigationView) bindings[3]
                , (ViewPager2) bindings[2]
                , (SVGAImageView) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (PAGImageView) bindings[8]
        );
        this.matchIdleText.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // read @string/number_of_people_online
            String onlineCountText = this.matchIdleText.getResources().getString(R.string.number_of_people_online, Integer.valueOf(0));
            // The format argument is the boxed integer 0, so each full rebind writes a zero count
            // over whatever the text view showed before.
            TextViewBindingAdapter.setText(this.matchIdleText, onlineCountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
