package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.heyo.joyme.R;

/**
 * Binds two images with no variables or observables. C() never handles a change and o() only
 * clears the flags.
 */
public class SplashLogoBinding extends ImagePairBinding {

    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.logo, 2);
    }

    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public SplashLogoBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SplashLogoBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // There are zero local field ids. The array has 3 slots: root at 0, imageView at 1, logo
        // at 2.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        K(root);
        y();
    }

    @Override
    public boolean w() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        G();
    }

    @Override
    protected boolean C(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void o() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
