/*
 * Record contract for table 58 that stores only two IOID values, a KPI definition and a tree
 * subject, each exposed as a getter and setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionTreeSubjectConnectionRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 58;

	IOID getKPIDefinitionID();

	void setKPIDefinitionID(IOID kPIDefinitionID);

	IOID getTreeSubjectID();

	void setTreeSubjectID(IOID treeSubjectID);
}
