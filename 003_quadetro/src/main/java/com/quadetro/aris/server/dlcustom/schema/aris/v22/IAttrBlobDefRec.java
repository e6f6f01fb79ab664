/*
 * Extends the table-100 attribute-definition record with one BLOB value, as table 111.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.ABLOB;

public interface IAttrBlobDefRec extends IAttrDefRec {
    public static final int TABLE_ID = 111;


    ABLOB getBlobValue();
    void setBlobValue(ABLOB value);
}
