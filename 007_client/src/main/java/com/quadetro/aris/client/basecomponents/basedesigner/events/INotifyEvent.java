package com.quadetro.aris.client.basecomponents.basedesigner.events;

/**
 * Basisinterface für Events des Designers.
 */
public interface INotifyEvent {
	// Marker-Interface, aktuell keine Methoden definiert
}
