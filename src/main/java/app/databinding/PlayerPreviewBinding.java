/*
 * Holds the video preview screen's player view and its included toolbar binding, plus a
 * back-listener variable that PlayerPreviewBindingImpl passes to the toolbar when rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dalvetro.funchat.helpers.video_record.VideoPreviewActivity;
import toolbar.IncludedToolbar;

public abstract class PlayerPreviewBinding extends ViewDataBinding {

    public final PlayerView mPlayerView;

    public final IncludedToolbar mToolbar;

    /**
     * Set through setPreviewPresenter; when null, the toolbar receives null.
     */
    protected VideoPreviewActivity.BackListener mPreviewPresenter;

    protected PlayerPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlayerView mPlayerView, IncludedToolbar mToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mPlayerView = mPlayerView;
        this.mToolbar = mToolbar;
    }

    public abstract void setPreviewPresenter(VideoPreviewActivity.BackListener PreviewPresenter);

}
