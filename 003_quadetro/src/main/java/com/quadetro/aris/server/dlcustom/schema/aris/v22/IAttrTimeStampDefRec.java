/*
 * Extends the attribute-definition record for table 104 with a single timestamp value through one
 * get/set pair.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.ATimeStamp;

public interface IAttrTimeStampDefRec extends IAttrDefRec {
    public static final int TABLE_ID = 104;


    ATimeStamp getTimeStampValue();
    void setTimeStampValue(ATimeStamp value);
}
