/*
 * Failure outcome of an API call, wrapping a non-null throwable with value-style equality.
 */
package app.remote.state;

import app.viewutil.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements ApiResponse {

	 public final Throwable throwable;

	public ErrorResult(Throwable throwable) {
		// A null throwable fails here with a NullPointerException, which keeps hashCode safe to
		// call.
		Intrinsics.checkNotNullParameter(throwable, ViewUtils.decryptString(6531449989364553570L));
		this.throwable = throwable;
	}

	/**
	 * Equality depends only on the wrapped throwable, compared with Intrinsics.areEqual.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ErrorResult)) {
			return false;
		} else {
			return Intrinsics.areEqual(this.throwable, ((ErrorResult) other).throwable);
		}
	}

	public int hashCode() {
		// Consistent with equals, since both depend only on the wrapped throwable.
		return this.throwable.hashCode();
	}

	public String toString() {
		return ViewUtils.decryptString(6531449903465207650L) + this.throwable + ")";
	}

}
