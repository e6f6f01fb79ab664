/*
 * Extends the table-100 attribute-definition record with one date value, as table 102.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.ADate;

public interface IAttrDateDefRec extends IAttrDefRec {
    public static final int TABLE_ID = 102;


    ADate getDateValue();
    void setDateValue(ADate value);
}
