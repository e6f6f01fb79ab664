package com.quadetro.aris.common.basedesigner.core;

/**
 * Schnittstelle für Listeners für Eigenschaftsänderungen.
 */
public interface IPropertyChangeListener extends IListener {
	/**
	 * Receives one changed value, identified by group, details and id.
	 */
	public void propertyChanged(String group, String details, String id, Object value);
}
