/*
 * Declares record type 80, which ties an item ID to a row ID at an int key index.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ICellRec extends IRecord, IArisRecordExtension {
    public static final int TABLE_ID = 80;

    IOID getRowID();
    void setRowID(IOID value);

    int getKeyIndex();
    void setKeyIndex(int value);

    IOID getItemID();
    void setItemID(IOID value);
}
