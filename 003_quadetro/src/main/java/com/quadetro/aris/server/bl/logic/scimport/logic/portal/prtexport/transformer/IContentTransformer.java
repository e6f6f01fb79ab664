package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer;

/**
 * Object-based transformer for content objects.
 * 
 */
public interface IContentTransformer extends IObjectBasedTransformer
{
    // Tag interface.
}
