package com.quadetro.aris.client.components.configuration.gui.template.wizard.common;

import javax.swing.JComponent;

/**
 * @see APortButton
 */
public interface IPortControl
{

	/**
	 * Set the selection state.
	 * @param bSelected Whether the port is selected.
	 */
	public void setSelectedState(boolean bSelected);

	/**
	 * Getter for column member.
	 */
	public int getColNumber();

	/**
	 * Getter for row member.
	 */
	public int getRowNumber();

	/**
	 * Getter for port ID.
	 */
	public short getPortID();

	/**
	 * Public Interface
	 * 
	 * @return JComponent
	 */
	public JComponent getControl();

}
