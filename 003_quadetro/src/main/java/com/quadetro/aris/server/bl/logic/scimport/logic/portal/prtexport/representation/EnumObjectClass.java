/*
 * Maps each kind of portal object to its fixed object-class string; AWorkset uses
 * CONTENT_WORKSET's string both as its object class and as the template id of new worksets.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

public enum EnumObjectClass
{
	PORTAL_GROUP("com.sap.portal.pcd.gl.GlContext"),
	CONTENT_WORKSET("com.sapportals.portal.workset"),
	CONTENT_PAGE("com.sapportals.portal.page"),
	CONTENT_ROLE("com.sapportals.portal.role"),
	CONTENT_IVIEW("com.sapportals.portal.iview");
	
	private String m_sObjectClass;
	
	private EnumObjectClass(String sObjectClass)
	{
		m_sObjectClass = sObjectClass;
	}
	
	public String getStringRepresentation()
	{
		return this.m_sObjectClass;
	}
	
}
