/*
 * Loading state of an API call, exposed as a shared instance whose equality covers every
 * LoadingResult.
 */
package app.remote.state;

import app.viewutil.ViewUtils;

public final class LoadingResult implements ApiResponse {
	public static final LoadingResult INSTANCE;

	public LoadingResult() {
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			if (!(other instanceof LoadingResult)) {
				return false;
			}
			return true;
		}
	}

	public int hashCode() {
		// A fixed hash code matches equals, which treats all instances as equal.
		return -1515779308;
	}

	public String toString() {
		return ViewUtils.decryptString(6531449675831940962L);
	}

	static {
		LoadingResult instance = new LoadingResult();
		INSTANCE = instance;
	}

}
