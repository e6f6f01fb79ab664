/*
 * Attribute definition contract adding read and write access to an ATime value.
 */
package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.datatypes.ATime;

public interface IAttributeTimeDefinition
    extends IAttributeDefinition
{
    
    ATime getTime();
    
    void setTime(final ATime time);
    
}
