/*
 * Declares the record shape for table 84: an analysis template with a name, an XMLDef string, a
 * description and an IOID reference to its folder.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Data record interface.
 */
public interface IAnalysisTemplateRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 84;

	public String getName();

	public void setName(String name);

	public String getXMLDef();

	public void setXMLDef(String xMLDef);

	public String getDescription();

	public void setDescription(String description);

	public IOID getFolderID();

	public void setFolderID(IOID folderID);
}
