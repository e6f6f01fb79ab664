/*
 * Declares a table-80 folder record that holds a name and a parent reference stored as an IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ITemplateFolderRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 80;

	public String getName();


	public void setName(String val);

	public IOID getParentID();


	public void setParentID(IOID val);

}
