/*
 * Holds a date attribute value alongside the shared type number and locale fields. Its only
 * constructor fixes the base type number at 20001, so callers cannot choose it.
 */
package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.datatypes.ADate;

public class AAttributeDateDefinition
    extends AAttributeDefinition
    implements IAttributeDateDefinition
{
    
    private ADate m_date;
    
    
    public AAttributeDateDefinition(final int attrTypeNum, final int localeID, final ADate date) {
        super(attrTypeNum, 20001, localeID);
        m_date = date;
    }
    
    
    public ADate getDate() {
        return m_date;
    }
    
    public void setDate(final ADate date) {
        m_date = date;
    }
    
}
