package com.quadetro.aris.client.basecomponents.basedesigner.events.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Stellt den Status für das verzögerte Event-Feuern dar.
 */
public final class DelayedNotificationState implements IEnumeration {
    /**
     * Only these three instances can exist because the constructor is private, so states are
     * compared by identity.
     */
    public static final DelayedNotificationState NOT_DELAYED = new DelayedNotificationState("NOT_DELAYED");
    public static final DelayedNotificationState DELAY_IN_PROGRESS = new DelayedNotificationState("DELAY_IN_PROGRESS");
    public static final DelayedNotificationState NOTIFY_IN_PROGRESS = new DelayedNotificationState("NOTIFY_IN_PROGRESS");
    
	private final String m_notificationState;

	/**
	 * Privater Konstruktor, damit nur die vordefinierten Konstanten existieren.
	 */
	private DelayedNotificationState(String notificationState) {
		m_notificationState = notificationState;
	}

	/** {@inheritDoc} */
	@Override
	public final String toString() {
		return m_notificationState;
	}
	
	/**
	 * Gibt zurück, ob das Event verzögert wird.
	 * 
	 * @return <tt>true</tt>, wenn das Event verzögert wird
	 */
	public final boolean isDelayed() {
		// Both DELAY_IN_PROGRESS and NOTIFY_IN_PROGRESS count as delayed; only NOT_DELAYED returns
		// false.
		return (this != DelayedNotificationState.NOT_DELAYED);
	}
}
