package com.quadetro.aris.client.common.gui.controls.aris.attroccs;

/**
 * Port numbers are passed as short, as in IEditorAttrOcc.
 */
public interface IPortIdentifier
{
	/**
	 * Setzt die PortID die der Selektor an seinem Ziel ändern soll.
	 */
	public void setPortIdentifier(short port);
	
}
