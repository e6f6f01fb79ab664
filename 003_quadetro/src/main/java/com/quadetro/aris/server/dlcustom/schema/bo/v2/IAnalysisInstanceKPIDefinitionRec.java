/*
 * Declares the record shape for table 88, which links an analysis instance to a KPI definition
 * through two IOID getter and setter pairs on top of IRecord.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Data record interface.
 */
public interface IAnalysisInstanceKPIDefinitionRec extends IRecord,
		IArisRecordExtension {

	public static final int TABLE_ID = 88;

	public IOID getAnalysisInstanceID();

	public void setAnalysisInstanceID(IOID analysisInstanceID);

	public IOID getKPIDefinitionID();

	public void setKPIDefinitionID(IOID kPIDefinitionID);
}
