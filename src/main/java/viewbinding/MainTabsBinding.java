/*
 * Declares the binding for a tabbed layout, with public fields for an icon, a RecyclerView, a
 * TabLayout, a text view and a ViewPager2, each assigned once in the constructor. There are no
 * variables or setters, so callers work with these views directly.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final TextView emptyText;

  public final ViewPager2 pager;

  protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, RecyclerView recyclerView, TabLayout tabLayout,
      TextView emptyText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.emptyText = emptyText;
    this.pager = pager;
  }
}
