package androidx.databinding;

/**
 * Stand-in for the androidx.databinding runtime's ObservableField (databinding-runtime is not served
 * by any registry here): holds a value and tells its callbacks when set() replaces it.
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
