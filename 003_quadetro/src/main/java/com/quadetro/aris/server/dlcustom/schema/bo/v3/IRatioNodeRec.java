/*
 * Record view of table 6, holding a sheet ID, a string value, a short type value, an int opcode
 * and a short calculation accuracy in columns 2 to 6. INormalRatioNodeRec extends it from column
 * 7.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IRatioNodeRec extends IRecord, IArisRecordExtension {
    ///recordType ID of this record
    int TABLE_ID
            = 6;

    IOID getSheetID();

    void setSheetID(IOID value);

    String getStringValue();

    void setStringValue(String str);

    short getTypeValue();

    void setTypeValue(short value);

    int getOpCode();

    void setOpCode(int value);

    short getCalcAccuracy();

    void setCalcAccuracy(short value);
}
