/*
 * Base record view for ratio nodes in TABLE_RATIO_NODE, with sheet ID, string value, type value,
 * operation code and calculation accuracy in columns 2 through 6. INormalRatioNodeRec and
 * ISimpleRatioNodeRec inherit these accessors, and each redeclares TABLE_ID, hiding this one when
 * accessed through the subtype.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IRatioNodeRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_RATIO_NODE;

    public IOID getSheetID();

    public void setSheetID(IOID value);

    public String getStringValue();

    public void setStringValue(String value);

    public short getTypeValue();

    public void setTypeValue(short value);

    public int getOpCode();

    public void setOpCode(int value);

    public short getCalcAccuracy();

    public void setCalcAccuracy(short value);
}
