package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * enumeration that determines whether a template is an SAP template or a customized (copied) template
 *
 */
public enum EnumPortalTemplateType
{
	/**
	 * Only two kinds; an object's template is one or the other.
	 */
	SAP_TEMPLATE,
	CUSTOM_TEMPLATE; 
}
