/*
 * Declares the record shape for table 86: an analysis instance with a name and a description, plus
 * IOID references to a folder and a template, each as a getter and setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Data record interface.
 */
public interface IAnalysisInstanceRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 86;

	public String getName();

	public void setName(String name);

	public String getDescription();

	public void setDescription(String description);

	public IOID getFolderID();

	public void setFolderID(IOID folderID);

	public IOID getTemplateID();

	public void setTemplateID(IOID templateID);
}
