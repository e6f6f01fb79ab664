/*
 * Transformers are collected in object-based and model-based queues through the two overloads and
 * processed by doProcess(); hasSuccessfulTransformationDone() then reports whether any transform()
 * succeeded.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer;

import com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions.AConsumerException;

public interface ITransformerConsumer extends IContextRelated
{
    /**
     * Processes the queued transformers.
     * 
     * @throws AConsumerException
     */
    public void doProcess() throws AConsumerException;
    
    public void addToConsumerQueue(IObjectBasedTransformer transformer);

    public void addToConsumerQueue(IModelBasedTransformer transformer);
    
    public boolean hasSuccessfulTransformationDone();
}
