package androidx.lifecycle;

/**
 * MutableLiveData under its minified name: i(value) is setValue, j(value) postValue.
 */
public class h0_2<T> extends MutableLiveData<T> {
    public h0_2() {
        super();
    }

    public h0_2(T value) {
        super(value);
    }

    public final void i(T value) {
        setValue(value);
    }

    public final void j(T value) {
        postValue(value);
    }
}
