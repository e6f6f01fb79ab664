package com.quadetro.aris.client.components.configuration.gui.template.wizard.common;

/** 
 * Notify registered listeners on port changes.
 */
public interface IPortListener
{
	/**
	 * The port state has changed.
	 * 
	 * @param newPortID indicating the new selected port ID
	 */
	public void portChanged(short newPortID);
}
