package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * An attribute element allows to assign a value of an already existing model item's attribute of the source model to a target model item's
 * attribute.
 *
 *
 */
public interface IAttributeElement extends ISimpleMappingElement
{
    /**
     * returns the guid of the item, that holds the corresponding attribute
     * @return guid
     */
    IGUID getItemGuid();

    /**
     * returns the apiname of the corresponding attribute.
     * @return attribute apiname
     */
    String getAttrApiName();
}
