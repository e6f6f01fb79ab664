/*
 * Record view of table 57, linking a KPI definition to a symbol with a short order number. The
 * symbol ID is column 3, COL_KPI_DEFINITION_SYMBOL_USER_SYMBOL_ID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIDefinitionSymbolRec extends IRecord, IArisRecordExtension {
	///recordType ID of this record
	int TABLE_ID
		= 57;

	IOID getKPIDefinitionID();
    void setKPIDefinitionID(IOID value);
	IOID getSymbolID();
    void setSymbolID(IOID value);
	short getOrderNum();
    void setOrderNum(short value);
}
