/*
 * Declares the record shape for table 46, which links a BOGraphObjectID to a SetInstanceID through
 * two IOID getter and setter pairs.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Data record interface.
 */
public interface IBOGraphObjectSetInstanceConnectionRec extends IRecord,
		IArisRecordExtension {

	public static final int TABLE_ID = 46;

	public IOID getBOGraphObjectID();

	public void setBOGraphObjectID(IOID bOGraphObjectID);

	public IOID getSetInstanceID();

	public void setSetInstanceID(IOID setInstanceID);
}
