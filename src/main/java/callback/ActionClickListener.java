package callback;

/**
 * Function0 that the bindings create for their lambda expressions: calling it hands the binding's
 * source id back to the binding that created it.
 */
public final class ActionClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final ActionClickHandler mListener;
    final int mSourceId;

    public ActionClickListener(ActionClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackOnActionClick(mSourceId);
    }

    public interface ActionClickHandler {
        kotlin.Unit _internalCallbackOnActionClick(int sourceId);
    }
}
