package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer;

/**
 * Transformer that is processed in the object-based queue of the consumer.
 * 
 */
public interface IObjectBasedTransformer extends ITransformer
{
    // tag interface
}
