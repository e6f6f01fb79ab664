/*
 * Record view of a link row in TABLE_NORMAL_RATIO_NODE_SUBJECT_CXN, with the normal ratio node's
 * ID in column 2 and the subject's ID in column 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface INormalRatioNodeSubjectCxnRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_NORMAL_RATIO_NODE_SUBJECT_CXN;

    public IOID getRatioNodeID();

    public void setRatioNodeID(IOID value);

    public IOID getSubjectID();

    public void setSubjectID(IOID value);
}
