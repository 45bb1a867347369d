/*
 * Extends FirebaseMessagingService without overriding anything, so all its behaviour is inherited.
 */
package com.obdafen.tytnotlari;

import com.google.firebase.messaging.FirebaseMessagingService;

public class PushNotificationService extends FirebaseMessagingService {

}
