/*
 * Declares the record shape for table 99: a project with a name, IOID references to a template
 * folder and an instance folder, and ValueTypes and UserTypeNums each held as a single String.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Data record interface.
 */
public interface IBOProjectRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 99;

	public String getName();

	public void setName(String name);

	public IOID getTemplateFolderID();

	public void setTemplateFolderID(IOID templateFolderID);

	public IOID getInstanceFolderID();

	public void setInstanceFolderID(IOID instanceFolderID);

	public String getValueTypes();

	public void setValueTypes(String valueTypes);

	public String getUserTypeNums();

	public void setUserTypeNums(String userTypeNums);
}
