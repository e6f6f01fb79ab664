/*
 * Marker type for the group transformers created by the factory.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.transformer;

public interface IGroupTransformer extends IObjectBasedTransformer
{
    // Tag
}
