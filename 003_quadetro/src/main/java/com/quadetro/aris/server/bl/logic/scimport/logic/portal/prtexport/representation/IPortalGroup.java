package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * this interface extence the basic IAbstractPortalContent interface by methods that are valid
 * for Portal Group objects.
 * 
 *
 */
public interface IPortalGroup extends IAbstractPortalContent
{
	
}
