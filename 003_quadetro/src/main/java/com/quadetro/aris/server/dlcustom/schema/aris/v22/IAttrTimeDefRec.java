/*
 * Extends the attribute-definition record for table 103 with a single time value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.ATime;

public interface IAttrTimeDefRec extends IAttrDefRec {
    public static final int TABLE_ID = 103;


    ATime getTimeValue();
    void setTimeValue(ATime value);
}
