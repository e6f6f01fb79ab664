package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * enumeration which represents the possiblities for the showType behavior of a portal page object.
 * 
 *
 */
public enum EnumShowType
{
	/**
	 * The strings are the digits 0 to 3 in declaration order. Callers get them through
	 * getRepresentation, not ordinal(), so reordering constants keeps the values.
	 */
	IN_PORTAL_CONTENT_AREA("0"),		// the page is being shown in the portal content area of the portal
	IN_OWN_WINDOW("1"),					// the page will be shown in the portal page itself but in an own window. (test to cover frame choice)
	IN_NEW_PORTAL_WINDOW("2"),			// opens a new window in which the portal page has an own portal head.
	IN_NEW_PORTAL_WINDOW_WITHOUT_HEAD("3");	// opens a new window in which the portal page has no head
	
	private String m_sRepresentation;
	
	private EnumShowType(String sRepresentation)
	{
		this.m_sRepresentation = sRepresentation;
	}
	
	public String getRepresentation()
	{
		return this.m_sRepresentation;
	}
	
}
