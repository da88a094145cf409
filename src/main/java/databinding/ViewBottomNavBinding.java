/*
 * Wraps an inflated view_bottom_nav tree and hands out its root, center button and navigation
 * view. inflate creates the tree and passes it to bind, which looks up both children once by id;
 * callers then use the fields instead of searching the tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.heyo.joyme.R;

/**
 * View binding of view_bottom_nav, the bar that OneBottomNavigationView inflates into itself: the
 * bottom navigation and the raised center button.
 */
public final class ViewBottomNavBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ImageView centerButton;

    public final BottomNavigationView navigationView;

    private ViewBottomNavBinding(FrameLayout rootView, ImageView centerButton, BottomNavigationView navigationView) {
        this.rootView = rootView;
        this.centerButton = centerButton;
        this.navigationView = navigationView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewBottomNavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that fit it; adding is done by
        // hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_bottom_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout, or the cast throws ClassCastException.
     */
    public static ViewBottomNavBinding bind(View rootView) {
        return new ViewBottomNavBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.centerButton),
                rootView.findViewById(R.id.navigationView));
    }
}
