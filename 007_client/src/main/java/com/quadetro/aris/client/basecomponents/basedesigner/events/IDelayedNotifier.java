package com.quadetro.aris.client.basecomponents.basedesigner.events;

import com.quadetro.aris.common.basedesigner.core.IDisposable;

/**
 * Als Basisinterface für alle Notifier, die mit Verzögerung arbeiten.
 */
public interface IDelayedNotifier extends IDisposable {
	
	/**
	 * Reagiert auf die Verzögerung.
	 */
	public void notifyEvent();
}
