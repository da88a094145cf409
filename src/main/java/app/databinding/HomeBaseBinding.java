/*
 * Declares the home screen's data-binding base: public final view references assigned once by the
 * constructor, and a protected listener field whose abstract setter a subclass implements and then
 * hands on when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalvetro.funchat.client.home.fragment.HomeFragment;

import layouts.NoInternetBinding;
import layouts.NoInternetLayout;

import org.libpag.PAGImageView;

public abstract class HomeBaseBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read in its binding pass; nothing here reads it.
     */
    protected HomeFragment.HomeListener mHomeListener;
    public final AppCompatImageView homeNetworkIv;
    public final AppCompatImageView homeDndModeIv;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout homeData;
    public final PAGImageView pagHome;
    public final LinearLayout homeButtonsLayout;
    public final AppCompatTextView walletText;
    public final TabLayout homeTabLayout;
    public final ViewPager2 homeViewPager;
    public final NoInternetBinding skeletonLayout;
    public final NoInternetLayout noInternetLayout;
    /**
     * The argument order differs from the field order, so a subclass must pass its mapped objects
     * in this parameter order.
     */
    protected HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout topLayout, ConstraintLayout homeData, AppCompatImageView homeDndModeIv, AppCompatImageView homeNetworkIv, NoInternetBinding skeletonLayout, NoInternetLayout noInternetLayout, TabLayout homeTabLayout, ViewPager2 homeViewPager, LinearLayout homeButtonsLayout, PAGImageView pagHome, AppCompatTextView walletText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.homeData = homeData;
        this.homeNetworkIv = homeNetworkIv;
        this.homeDndModeIv = homeDndModeIv;
        this.skeletonLayout = skeletonLayout;
        this.noInternetLayout = noInternetLayout;
        this.homeTabLayout = homeTabLayout;
        this.homeViewPager = homeViewPager;
        this.homeButtonsLayout = homeButtonsLayout;
        this.pagHome = pagHome;
        this.walletText = walletText;
    }
    /**
     * The subclass stores the listener, marks its dirty bit and requests a rebind.
     */
    public abstract void setHomeListener(HomeFragment.HomeListener HomeListener);
}
