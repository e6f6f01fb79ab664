/*
 * Declares the record shape for table 89, which links an analysis instance ID to a SubCateg ID
 * through two IOID getter and setter pairs.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Data record interface.
 */
public interface IAnalysisInstanceSubCategRec extends IRecord,
		IArisRecordExtension {

	public static final int TABLE_ID = 89;

	public IOID getAnalysisInstanceID();

	public void setAnalysisInstanceID(IOID analysisInstanceID);

	public IOID getSubCategID();

	public void setSubCategID(IOID subCategID);
}
