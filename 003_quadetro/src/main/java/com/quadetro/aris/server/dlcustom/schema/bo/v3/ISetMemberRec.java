/*
 * Declares a table-42 record that pairs a string FID with a set definition IOID, on top of IRecord
 * and IArisRecordExtension.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISetMemberRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 42;

	public String getFID();


	public void setFID(String val);

	public IOID getSetDefID();


	public void setSetDefID(IOID val);

}
