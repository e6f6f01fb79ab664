/*
 * Record contract for table 60 that stores only two IOID values, one for a KPI definition and one
 * for a KPI group, each with its own getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionKPIGroupConnectionRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 60;

	IOID getKPIDefinitionID();

	void setKPIDefinitionID(IOID kPIDefinitionID);

	IOID getKPIGroupID();

	void setKPIGroupID(IOID kPIGroupID);

}
