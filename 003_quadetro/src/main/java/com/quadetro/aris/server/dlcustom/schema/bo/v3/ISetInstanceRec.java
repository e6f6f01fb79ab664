/*
 * Declares a table-44 record that carries one set definition reference as an IOID, on top of the
 * IRecord contract.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISetInstanceRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 44;

	public IOID getSetDefID();


	public void setSetDefID(IOID val);

}
