/*
 * Abstract binding for the match main screen. It holds the bottom navigation, the main view pager,
 * the match info containers, an SVGA avatar view, a PAG light view, an image view named
 * matchFreeTv, the idle text and the match root layout, all supplied by a concrete subclass. It
 * declares no binding variables, so the views are its whole contract.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvetro.uikit.navigation.OneBottomNavigationView;
import com.opensource.svgaplayer.SVGAImageView;

import org.libpag.PAGImageView;

public abstract class MatchMainBaseBinding extends ViewDataBinding {

    public final OneBottomNavigationView bottomNavigation;

    public final ViewPager2 mainViewPager;

    public final SVGAImageView matchAvatarSvga;

    public final AppCompatImageView matchFreeTv;

    public final ConstraintLayout matchInfoCl;

    public final ConstraintLayout matchInfoOutCl;

    public final AppCompatTextView matchIdleText;

    public final ConstraintLayout matchRootCl;

    public final PAGImageView pagLight;

    /**
     * Takes the views already cast by the subclass in this parameter order, which need not match
     * their slot order in the mapped array.
     */
    protected MatchMainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OneBottomNavigationView bottomNavigation
        , ViewPager2 mainViewPager
        , SVGAImageView matchAvatarSvga
        , AppCompatImageView matchFreeTv
        , ConstraintLayout matchInfoCl
        , ConstraintLayout matchInfoOutCl
        , AppCompatTextView matchIdleText
        , ConstraintLayout matchRootCl
        , PAGImageView pagLight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.mainViewPager = mainViewPager;
        this.matchAvatarSvga = matchAvatarSvga;
        this.matchFreeTv = matchFreeTv;
        this.matchInfoCl = matchInfoCl;
        this.matchInfoOutCl = matchInfoOutCl;
        this.matchIdleText = matchIdleText;
        this.matchRootCl = matchRootCl;
        this.pagLight = pagLight;
    }
}
