/*
 * Extends the attribute-definition record for table 105 with a single period value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.APeriod;

public interface IAttrPeriodDefRec extends IAttrDefRec {
    public static final int TABLE_ID = 105;


    APeriod getPeriodValue();
    void setPeriodValue(APeriod value);
}
