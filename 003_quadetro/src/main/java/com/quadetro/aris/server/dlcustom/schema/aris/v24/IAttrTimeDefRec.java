/*
 * Attribute-definition record whose value is an ATime, under table id 103.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.ATime;

public interface IAttrTimeDefRec extends IAttrDefRec
{
    static final int TABLE_ID = 103;
    
    ATime getTimeValue();
    void setTimeValue(ATime value);
}
