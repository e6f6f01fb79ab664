/*
 * Gives transformers and the consumer access to the shared export context.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.utils.AContext;

public interface IContextRelated
{
    public AContext getContext();
}
