/*
 * Declares an empty record type for table 5 that extends the table-4 object record.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

public interface ICellTargetRec extends IAttrDefObjectRec {
    public static final int TABLE_ID = 5;
}
