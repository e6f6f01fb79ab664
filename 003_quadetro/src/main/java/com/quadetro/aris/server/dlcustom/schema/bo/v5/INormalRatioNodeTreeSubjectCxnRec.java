/*
 * Record contract for table 83 that joins a ratio node IOID to a tree subject IOID, with each
 * field exposed as a getter and setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface INormalRatioNodeTreeSubjectCxnRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 83;

	IOID getRatioNodeID();

	void setRatioNodeID(IOID ratioNodeID);

	IOID getTreeSubjectID();

	void setTreeSubjectID(IOID treeSubjectID);

}
