/*
 * Maps each navigation panel state of a portal page to a fixed text, such as ALWAYS_CLOSE to
 * "Always Close", which getRepresentation returns.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * enumeration representation of the navigation panel status.
 * 
 *
 */
public enum EnumNavigationPanelStatus
{
	AUTOMATIC("Automatic"),
	OPEN("Open"),
	CLOSE("Close"),
	ALWAYS_CLOSE("Always Close");
	
	private String m_sRepresentation;
	
	private EnumNavigationPanelStatus(String sRepresentation)
	{
		this.m_sRepresentation = sRepresentation;
	}
	
	public String getRepresentation()
	{
		return this.m_sRepresentation;
	}
	
}
