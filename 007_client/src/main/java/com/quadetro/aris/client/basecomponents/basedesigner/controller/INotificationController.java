/*
 * Controls delayed notifications of each DelayedNotificationKind. For each kind it can be enabled,
 * queried for state, given a notifier and told to send.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.events.IDelayedNotifier;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.DelayedNotificationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.DelayedNotificationState;

public interface INotificationController extends IDesignerComponentController {

	/**
	 * Each kind is enabled or disabled separately, and autoSend is passed along with the enabled
	 * state.
	 */
	public void setDelayedNotification(DelayedNotificationKind notificationKind, boolean enabled, boolean autoSend);
	public DelayedNotificationState getNotificationState(DelayedNotificationKind notificationKind);

	/**
	 * Sets the notifier for one kind, and the boolean result reports the outcome.
	 */
	public boolean setNotifier(DelayedNotificationKind notificationKind, IDelayedNotifier notifier);
	public IDelayedNotifier getNotifier(DelayedNotificationKind notificationKind);

	/**
	 * Sends the pending notification of one kind, and autoEnable is passed with the request.
	 */
	public boolean sendNotification(DelayedNotificationKind notificationKind, boolean autoEnable);
}
// INotificationController
