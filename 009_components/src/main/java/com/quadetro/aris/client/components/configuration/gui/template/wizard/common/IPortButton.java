package com.quadetro.aris.client.components.configuration.gui.template.wizard.common;

import java.awt.event.ItemListener;

/**
 * Interface for ports selection, e.g. check boxes.
 */
public interface IPortButton
        extends IPortControl
{
	/**
	 * Add an item listener to the port status control (e.g. checkbox).
	 * @param listener - the item listener
	 */
	public void addItemListener(ItemListener listener);

	/**
	 * Remove an item listener from the port status control (e.g. checkbox).
	 * @param listener - the item listener
	 */
	public void removeItemListener(ItemListener listener);

	/**
	 * Set a status dependent bit to the state of the method element, e.g. port.
	 * @param bit status bit to set or to unset
	 */
	public void setState(int bit);
}
