/*
 * Attribute-definition record whose value is an ADate, under table id 102.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.ADate;

public interface IAttrDateDefRec extends IAttrDefRec
{
    static final int TABLE_ID = 102;
    
    ADate getDateValue();
    void setDateValue( ADate value );
}
