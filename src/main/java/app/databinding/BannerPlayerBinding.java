/*
 * Holds the views of a banner-with-player layout: a banner, its frame, a cover icon, an overlay
 * and a player view. The binding has no variables, so callers reach every view only through the
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.youth.banner.Banner;

public abstract class BannerPlayerBinding extends ViewDataBinding {

    public final Banner banner;
    public final FrameLayout bannerLayout;
    public final AppCompatImageView iconCover;
    public final View overlayView;
    public final PlayerView playerView;

    /**
     * The parameter order starts with iconCover and differs from the field order. Callers must
     * pass the views in parameter order.
     */
    protected BannerPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView iconCover, Banner banner, FrameLayout bannerLayout,
                                  View overlayView, PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconCover = iconCover;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.overlayView = overlayView;
        this.playerView = playerView;
    }
}
