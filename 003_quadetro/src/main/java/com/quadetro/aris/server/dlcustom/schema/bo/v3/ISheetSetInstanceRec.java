/*
 * Declares a table-64 link record that joins one sheet to one set instance, with each side held as
 * an IOID reference.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISheetSetInstanceRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 64;

	public IOID getSheetID();


	public void setSheetID(IOID val);

	public IOID getSetInstanceID();


	public void setSetInstanceID(IOID val);

}
