package com.quadetro.aris.client.basecomponents.basedesigner.events.helper;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Stellt die Aufzählung der zu verzögernden Event-Arten dar.
 */
public final class DelayedNotificationKind implements IEnumeration {
    /**
     * Only these two instances can exist, so kinds may be compared with ==; the string is used
     * only by toString.
     */
    public static final DelayedNotificationKind DOCUMENT_CHANGED  = new DelayedNotificationKind("DOCUMENT_CHANGED");
    public static final DelayedNotificationKind SELECTION_CHANGED = new DelayedNotificationKind("SELECTION_CHANGED");
    
	private final String m_notification;

	/**
	 * Privater Konstruktor, damit nur die vordefinierten Konstanten existieren.
	 */
	private DelayedNotificationKind(String notification) {
		m_notification = notification;
	}

	/** {@inheritDoc} */
	@Override
	public final String toString() {
		return m_notification;
	}
}
