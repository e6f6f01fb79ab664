/*
 * Attribute definition carrying an APeriod value. The base type number is fixed at 20006, so
 * getAttrBaseTypeNum returns 20006 for every instance.
 */
package com.quadetro.aris.common.attributedefinition;

import com.quadetro.aris.common.datatypes.APeriod;

/**
 * Attribute definition for period values. <br>
 * <br>
 */
public class AAttributePeriodDefinition
    extends AAttributeDefinition
    implements IAttributePeriodDefinition
{
    
    private APeriod m_period;
    
    
    public AAttributePeriodDefinition(final int iAttrTypeNum, final int iLocaleID,
            final APeriod period) {
        // The caller cannot choose the base type number here; it is always 20006.
        super(iAttrTypeNum, 20006, iLocaleID);
        m_period = period;
    }
    
    
    public APeriod getPeriod() {
        return m_period;
    }
    
    public void setPeriod(final APeriod period) {
        m_period = period;
    }
    
}
