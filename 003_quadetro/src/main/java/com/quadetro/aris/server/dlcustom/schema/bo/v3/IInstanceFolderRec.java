/*
 * Record view of table 82, TABLE_INSTANCE_FOLDER, exposing a folder name and a parent ID, stored
 * in columns 2 and 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IInstanceFolderRec extends IRecord, IArisRecordExtension {
	///recordType ID of this record
	int TABLE_ID
		= 82;

    String getName();
    void setName(String value);
	IOID getParentID();
    void setParentID(IOID value);
}
