/*
 * Record view of table 40, TABLE_SET_DEF, holding only a set name in column 2.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISetDefRec extends IRecord, IArisRecordExtension {
	///recordType ID of this record
	int TABLE_ID
		= 40;

    String getName();

    void setName(String n);
}
