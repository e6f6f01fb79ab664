/*
 * Declares the record shape for table 35, a connection holding two IOID references, PredID and
 * SuccID, each with a getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Data record interface.
 */
public interface IBOGraphObjectConnectionRec extends IRecord,
		IArisRecordExtension {

	public static final int TABLE_ID = 35;

	public IOID getPredID();

	public void setPredID(IOID predID);

	public IOID getSuccID();

	public void setSuccID(IOID succID);
}
