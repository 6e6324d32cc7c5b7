/*
 * Successful outcome of an API call, wrapping a non-null value with equality based on that value.
 */
package app.remote.state;

import app.viewutil.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements ApiResponse {
	public final Object value;

	public SuccessResult(Object value) {
		// Null is rejected, so hashCode can call value.hashCode without a null check.
		Intrinsics.checkNotNullParameter(value, ViewUtils.decryptString(6531449641472202594L));
		this.value = value;
	}

	/**
	 * Equality depends only on the wrapped value, compared with Intrinsics.areEqual.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SuccessResult)) {
			return false;
		} else {
			if (!Intrinsics.areEqual(this.value, ((SuccessResult) other).value)) {
				return false;
			}
		}

		return true;
	}

	public int hashCode() {
		// Consistent with equals, since equal wrapped values must already share a hash code.
		return this.value.hashCode();
	}

	public String toString() {
		// Produces a prefix, the value's string form and a closing parenthesis.
		return ViewUtils.decryptString(6531449598522529634L) + this.value + ")";
	}

}
