/*
 * Adds request headers chosen by the request's host before passing the request on. A host matching
 * the one parsed from Labels.keyOne gets a value built from a prefix and the string saved in login
 * storage; a second host gets two fixed headers plus one whose value is a prefix followed by
 * Base64 text. Every other host is checked against four more labels in order, and the first match
 * picks the value of one shared header.
 */
package app.remote.state;

import android.util.Base64;

import auth.storage.LoginStorage;
import app.ui2.Labels;
import app.viewutil.ViewUtils;
import kotlin.text.Charsets;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderInterceptor implements Interceptor {

	 public final LoginStorage store;

	public HeaderInterceptor(LoginStorage store) {
		ViewUtils.decryptString(6531451505488009058L);
		this.store = store;
	}

	 @Override
	public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
		ViewUtils.decryptString(6531451428178597730L);
		Request request = chain.request();
		Request.Builder requestBuilder = request.newBuilder();
		HttpUrl url = request.url();
		String host = url.host();
		// The match is a case-sensitive substring test, so a host such as api.example.com also
		// matches when the label's host is example.com.
		if (StringsKt.contains(host, HttpUrl.get(Labels.keyOne).host(), false)) {
			StringBuilder sb = new StringBuilder();
			sb.append(ViewUtils.decryptString(6531451342279251810L));
			// If nothing is stored the value is null, and StringBuilder appends the four letters
			// null after the prefix.
			String string = this.store.prefs.getString(ViewUtils.decryptString(6531626241937479522L), null);
			String str2 = string;
			requestBuilder.addHeader(ViewUtils.decryptString(6531451402408793954L), sb.append(str2).toString());
		} else if (StringsKt.contains(host, ViewUtils.decryptString(6531451307919513442L), false)) {
			requestBuilder.addHeader(ViewUtils.decryptString(6531451149005723490L), ViewUtils.decryptString(6531451093171148642L));
			requestBuilder.addHeader(ViewUtils.decryptString(6531451020156704610L), ViewUtils.decryptString(6531450990091933538L));

			String encoded2 = ViewUtils.decryptString(6531450917077489506L);
			StringBuilder sb2 = new StringBuilder();
			sb2.append(ViewUtils.decryptString(6531450856947947362L));
			byte[] bytes2 = ViewUtils.decryptString(6531450826883176290L).getBytes(Charsets.UTF_8);
			Intrinsics.checkNotNullExpressionValue(bytes2, ViewUtils.decryptString(6531450655084484450L));
			// NO_WRAP keeps the encoded text on one line, since a line break inside a header value
			// would make the header invalid.
			String encoded = Base64.encodeToString(bytes2, Base64.NO_WRAP);
			sb2.append(encoded);
			requestBuilder.addHeader(encoded2, sb2.toString());
		} else {
			String headerValue;
			// Checks run in this order and the first match wins, so a host containing both keyTwo
			// and keyThree uses the keyTwo value.
			if (StringsKt.contains(host, Labels.keyTwo, false)) {
				headerValue = ViewUtils.decryptString(6531450560595203938L);
			} else if (StringsKt.contains(host, Labels.keyThree, false)) {
				headerValue = ViewUtils.decryptString(6531450418861283170L);
			} else if (StringsKt.contains(host, Labels.primaryKey, false)) {
				headerValue = ViewUtils.decryptString(6531450277127362402L);
			} else {
				headerValue = StringsKt.contains(host, Labels.secondaryKey, false)
						? ViewUtils.decryptString(6531450135393441634L) : ViewUtils.decryptString(6531449993659520866L);
			}

			// An empty value means the header is left off entirely rather than sent blank.
			if (headerValue.length() > 0) {
				requestBuilder.addHeader(ViewUtils.decryptString(6531450594954942306L), headerValue);
			}
		}
		return chain.proceed(requestBuilder.build());
	}

}
