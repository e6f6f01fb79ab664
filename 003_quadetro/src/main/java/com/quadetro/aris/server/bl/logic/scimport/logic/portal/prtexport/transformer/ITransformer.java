/*
 * Lifecycle of a queued transformer: the consumer calls transform(), then transformChildren() only
 * if that succeeded, then free(); getUniqueId() is valid only after transform().
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AIgnoreContentException;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.ATransformerException;

public interface ITransformer extends IContextRelated
{
    public String getUniqueId() throws IllegalStateException;
    
    public void transform() throws ATransformerException, AIgnoreContentException;
    
    public void transformChildren() throws ATransformerException, AIgnoreContentException;
    
    public void free();
}
