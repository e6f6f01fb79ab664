/*
 * Declares an empty record type for table 60 that extends the table-5 cell target record.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

public interface IConnectableDefRec extends ICellTargetRec {
    public static final int TABLE_ID = 60;
}
