package com.quadetro.aris.common.attrmaintain;

import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;

/**
 * Common interface for attribute stuff. <br>
 * <br>
 */
public interface IAttributeOptions extends IAttributeHandling
{

    /**
     * Returns the definitions of the attributes that should be considered during the action.
     */
    public IAttributeDefinition[] getAttributeDefinitions();

}
