/*
 * Record view of a connection between two ratio nodes in TABLE_RATIO_NODE_CXN, with the
 * predecessor ID in column 2 and the successor ID in column 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IRatioNodeCxnRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_RATIO_NODE_CXN;

    public IOID getPredID();

    public void setPredID(IOID value);

    public IOID getSuccID();

    public void  setSuccID(IOID value);

    /**
     * Column 4 is a short, so order values range from -32768 to 32767.
     */
    public short getOrderNum();

    public void setOrderNum(short value);
}
