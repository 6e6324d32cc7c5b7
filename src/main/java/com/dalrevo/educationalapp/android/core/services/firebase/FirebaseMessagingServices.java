package com.dalrevo.educationalapp.android.core.services.firebase;

import static app.viewutil.ViewUtils.decryptString;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;


import notification.NotificationHelper;

import util.functional.Checks;
import app.viewutil.ViewUtils;

public final class FirebaseMessagingServices extends FirebaseMessagingService {

	static {
		decryptString(6531447773161428834L);
	}


	/**
	 * Shows the data payload as one notification, then a second one for the notification part if
	 * the message carries one.
	 */
	@Override
	public final void onMessageReceived(RemoteMessage remoteMessage) {
		decryptString(6531447962139989858L);
		Checks.checkNotNullExpressionValue(
					remoteMessage.getData(), decryptString(6531447902010447714L)
		);

		NotificationHelper ntfHelper = new NotificationHelper(this);

		// String.valueOf turns a missing key into the text "null" instead of throwing.
		ntfHelper.show(
					String.valueOf(remoteMessage.getData().get(decryptString(6531447846175872866L))),
					String.valueOf(remoteMessage.getData().get(decryptString(6531447820406069090L)))
		);

		// Parse the notification part from the message bundle if it has not been parsed yet
		// The parsed part is stored back on the message, so a later read reuses it instead of
		// parsing the bundle again.
		RemoteMessage.Notification root = remoteMessage.getNotification();
		if (root != null) {
			NotificationHelper ntfHelperRemote = new NotificationHelper(this);
			ntfHelperRemote.show(
					String.valueOf(root.getTitle()),
					String.valueOf(root.getBody())
			);

		}
	}


	@Override
	public final void onNewToken(String token) {
		String e = decryptString(6531447798931232610L);
		Checks.checkNotNullParameter(token, e);
	}
}
