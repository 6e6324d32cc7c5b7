/*
 * Failure outcome carrying an HTTP exception, with equality and hashing based only on that
 * exception.
 */
package app.remote.state;

import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import kotlin.jvm.internal.Intrinsics;

public final class HttpErrorResult implements ApiResponse {
	public final HttpException httpException;

	public HttpErrorResult(HttpException httpException) {
		// Rejects null, so the equals and hashCode below never dereference a null field.
		Intrinsics.checkNotNullParameter(httpException, ViewUtils.decryptString(6531449830450763618L));
		this.httpException = httpException;
	}

	/**
	 * Equal when both wrap exceptions that Intrinsics.areEqual treats as equal.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof HttpErrorResult)) {
			return false;
		} else {
			if (!Intrinsics.areEqual(this.httpException, ((HttpErrorResult) other).httpException)) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		// Matches equals: results that wrap equal exceptions share a hash code.
		return this.httpException.hashCode();
	}

	public String toString() {
		// Output is a prefix, the exception's string form and a closing parenthesis.
		return ViewUtils.decryptString(6531449744551417698L) + this.httpException + ")";
	}

}
