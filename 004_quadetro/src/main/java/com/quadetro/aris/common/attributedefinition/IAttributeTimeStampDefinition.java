/*
 * Attribute definition contract adding read and write access to an ATimeStamp value.
 */
package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.datatypes.ATimeStamp;

public interface IAttributeTimeStampDefinition
    extends IAttributeDefinition
{
    
    ATimeStamp getTimeStamp();
    
    void setTimeStamp(final ATimeStamp timeStamp);
    
}
