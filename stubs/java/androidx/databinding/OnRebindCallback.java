package androidx.databinding;

/**
 * Stand-in for the androidx.databinding runtime's OnRebindCallback (databinding-runtime is not
 * served by any registry here): told before (and may cancel), on cancelling and after a binding
 * re-runs its bindings. The served BindingRecyclerViewAdapter uses it.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Returns false to cancel this pass of the bindings. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
