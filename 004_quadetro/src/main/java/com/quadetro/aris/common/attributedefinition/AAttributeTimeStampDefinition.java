/*
 * Attribute definition holding an ATimeStamp value. Its single constructor fixes the base type
 * number at 20009, and setTimeStamp can replace the stored value later without further checks.
 */
package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.datatypes.ATimeStamp;

public class AAttributeTimeStampDefinition
    extends AAttributeDefinition
    implements IAttributeTimeStampDefinition
{
    
    private ATimeStamp m_timeStamp;
    
    
    public AAttributeTimeStampDefinition(final int attrTypeNum, final int localeID,
            final ATimeStamp timeStamp) {
        super(attrTypeNum, 20009, localeID);
        m_timeStamp = timeStamp;
    }
    
    
    public ATimeStamp getTimeStamp() {
        return m_timeStamp;
    }
    
    public void setTimeStamp(final ATimeStamp timeStamp) {
        m_timeStamp = timeStamp;
    }
    
}
