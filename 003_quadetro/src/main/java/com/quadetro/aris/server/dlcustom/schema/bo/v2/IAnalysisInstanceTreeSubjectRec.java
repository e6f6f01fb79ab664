/*
 * Declares the record shape for table 87, which links an analysis instance ID to a TreeSubject ID
 * through two IOID getter and setter pairs.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Data record interface.
 */
public interface IAnalysisInstanceTreeSubjectRec extends IRecord,
		IArisRecordExtension {

	public static final int TABLE_ID = 87;

	public IOID getAnalysisInstanceID();

	public void setAnalysisInstanceID(IOID analysisInstanceID);

	public IOID getTreeSubjectID();

	public void setTreeSubjectID(IOID treeSubjectID);
}
