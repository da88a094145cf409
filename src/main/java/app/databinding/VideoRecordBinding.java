/*
 * Holds the views of a video recording screen: record, upload and reject buttons, the recording
 * frame and its card background, a thumbnail, hint and status texts, a progress bar and an
 * included toolbar binding. It also carries one bound value, the recording activity.
 * VideoRecordBindingImpl supplies the views and implements setActivity. It routes clicks on the
 * buttons and the thumbnail to methods of that activity.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalvetro.funchat.helpers.video_record.VideoRecordActivity;

import toolbar.IncludedToolbar;

/**
 * Callers reach each view through the public final fields. These are assigned once in the
 * constructor.
 */
public abstract class VideoRecordBinding extends ViewDataBinding {

    /**
     * These field names start with a capital letter, unlike the other fields, and are used as they
     * stand.
     */
    public final MaterialButton VideoRecordRecord;
    public final MaterialButton VideoRecordUpload;
    public final MaterialButton btnReject;
    public final FrameLayout flVideoRecord;
    public final CardView flVideoRecordBg;
    public final FrameLayout flVideoThumbnail;
    public final TextView hintTv;
    public final ImageView ivThumbnail;
    /**
     * This field holds a nested binding for the included toolbar layout, not a plain view. The
     * subclass forwards invalidation, pending-binding checks and the lifecycle owner to it.
     */
    public final IncludedToolbar toolbar;
    public final TextView tvRecordStatus;
    public final TextView tvReject;
    public final TextView tvVideoRecordHint;
    public final TextView tvVideoRecordRestart;
    public final TextView tvVideoRecordUpload;
    public final FrameLayout videoRecordLayout;
    public final ProgressBar videoRecordProgress;
    /**
     * Stays null until setActivity runs. The subclass ignores clicks while it is null.
     */
    protected VideoRecordActivity mActivity;

    /**
     * Sixteen views arrive in the same order as the fields are declared. Each is stored unchanged.
     */
    protected VideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton VideoRecordRecord, MaterialButton VideoRecordUpload,
                                 MaterialButton btnReject, FrameLayout flVideoRecord,
                                 CardView flVideoRecordBg, FrameLayout flVideoThumbnail,
                                 TextView hintTv, ImageView ivThumbnail, IncludedToolbar toolbar,
                                 TextView tvRecordStatus, TextView tvReject, TextView tvVideoRecordHint,
                                 TextView tvVideoRecordRestart, TextView tvVideoRecordUpload,
                                 FrameLayout videoRecordLayout, ProgressBar videoRecordProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.VideoRecordRecord = VideoRecordRecord;
        this.VideoRecordUpload = VideoRecordUpload;
        this.btnReject = btnReject;
        this.flVideoRecord = flVideoRecord;
        this.flVideoRecordBg = flVideoRecordBg;
        this.flVideoThumbnail = flVideoThumbnail;
        this.hintTv = hintTv;
        this.ivThumbnail = ivThumbnail;
        this.toolbar = toolbar;
        this.tvRecordStatus = tvRecordStatus;
        this.tvReject = tvReject;
        this.tvVideoRecordHint = tvVideoRecordHint;
        this.tvVideoRecordRestart = tvVideoRecordRestart;
        this.tvVideoRecordUpload = tvVideoRecordUpload;
        this.videoRecordLayout = videoRecordLayout;
        this.videoRecordProgress = videoRecordProgress;
    }

    /**
     * Implementations store the activity and request a rebind. Click handlers read the stored
     * value when each click happens.
     */
    public abstract void setActivity(VideoRecordActivity activity);
}
