package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer;

/**
 * Transformer that is processed in the model-based queue of the consumer.
 * 
 */
public interface IModelBasedTransformer extends ITransformer
{
    // tag interface
}
