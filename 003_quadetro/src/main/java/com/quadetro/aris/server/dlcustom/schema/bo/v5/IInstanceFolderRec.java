/*
 * Record contract for table 82 that holds a name and a parent IOID, each read and written through
 * a getter and setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IInstanceFolderRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 82;

	String getName();

	void setName(String name);

	IOID getParentID();

	void setParentID(IOID parentID);

}
