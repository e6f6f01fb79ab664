/*
 * Attribute-definition record whose value is an ATimeStamp, under table id 104.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.ATimeStamp;

public interface IAttrTimeStampDefRec extends IAttrDefRec
{
    static final int TABLE_ID = 104;
    
    ATimeStamp getTimeStampValue();
    void setTimeStampValue(ATimeStamp value);
}
