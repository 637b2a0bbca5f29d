// Stand-in for the data binding runtime's ObservableInt (androidx.databinding, not served here).
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public int get() {
        return mValue;
    }

    /** Stores the value and notifies, unless it equals the current one. */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
