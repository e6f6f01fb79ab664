/*
 * Declares the record shape for table 90, which links an analysis instance to a sheet through two
 * IOID getter and setter pairs.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Data record interface.
 */
public interface IAnalysisInstanceSheetRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 90;

	public IOID getAnalysisInstanceID();

	public void setAnalysisInstanceID(IOID analysisInstanceID);

	public IOID getSheetID();

	public void setSheetID(IOID sheetID);
}
