/*
 * Holds two IOID references, one to a connectable definition and one to a model, both readable and
 * writable, and carries the generic record and ARIS extension types.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Relation between connectable definitions and models.
 */
public interface IAssignmentRec extends IRecord, IArisRecordExtension
{
	int TABLE_ID 		= 39;

	IOID getConnectableDefID();
	void setConnectableDefID(IOID connectableDefID);

	IOID getModelID();
	void setModelID(IOID modelID);
}
