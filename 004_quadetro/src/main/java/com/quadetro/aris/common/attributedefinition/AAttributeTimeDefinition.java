/*
 * Attribute definition holding an ATime value, read and replaced through a get/set pair. The
 * constructor fixes the base type number at 20008.
 */
package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.datatypes.ATime;

public class AAttributeTimeDefinition
    extends AAttributeDefinition
    implements IAttributeTimeDefinition
{
    
    private ATime m_time;
    
    
    public AAttributeTimeDefinition(final int attrTypeNum, final int localeID, final ATime time) {
        super(attrTypeNum, 20008, localeID);
        m_time = time;
    }
    
    
    public ATime getTime() {
        return m_time;
    }
    
    public void setTime(final ATime time) {
        m_time = time;
    }
    
}
