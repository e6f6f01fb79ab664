package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * interface for role folder that are located in the portal tree.
 * 
 *
 */
public interface IRole extends IPortalContent
{
	
}
