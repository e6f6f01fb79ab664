package com.quadetro.aris.client.components.configuration.gui.common.panel;

/**
 * Name and base type number of the selected connection type.
 */
public interface ICxnSelectionInfo
{

	/**
	 * Gets the cxn type name
	 * 
	 * @return name of the connection type
	 */
	public String getCxnTypeName();

	/**
	 * Gets the base type number of the connection
	 * 
	 * @return number of cxn-type
	 */
	public int getCxnBaseTypeNum();

}
