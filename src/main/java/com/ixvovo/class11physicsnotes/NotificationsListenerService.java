/*
 * Inherits all GCM message handling from GcmListenerService, overriding nothing.
 */
package com.ixvovo.class11physicsnotes;

import com.google.android.gms.gcm.GcmListenerService;

import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class NotificationsListenerService extends GcmListenerService {

}
