/*
 * Long definition contract that also carries a GUID, with a getter and setter.
 */
package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IAttributeGUIDAndLongDefinition
    extends IAttributeLongDefinition
{
    
    IGUID getGUID();
    
    void setGUID(final IGUID guid);
    
}
