/*
 * Attribute-definition record whose value is an APeriod, under table id 105.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.APeriod;

public interface IAttrPeriodDefRec extends IAttrDefRec
{
    static final int TABLE_ID = 105;
    
    APeriod getPeriodValue();
    void setPeriodValue(APeriod value);
}
