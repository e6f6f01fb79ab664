package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.representation;

/**
 * {@code IWorkset} interface represents a workset in the Portal tree.
 * 
 * 
 */
public interface IWorkset extends IPortalContent
{
	
}
