/*
 * Record contract for table 80 that holds a name and a parent IOID, the same fields as the table
 * 82 folder record.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ITemplateFolderRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 80;

	String getName();

	void setName(String name);

	IOID getParentID();

	void setParentID(IOID parentID);

}
