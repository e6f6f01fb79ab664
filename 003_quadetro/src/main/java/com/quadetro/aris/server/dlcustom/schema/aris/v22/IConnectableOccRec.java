/*
 * Declares an empty record type for table 61 that extends the table-7 occurrence record.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

public interface IConnectableOccRec extends IAttrOccObjectRec {
    public static final int TABLE_ID = 61;
}
