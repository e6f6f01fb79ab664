/*
 * Record contract for table 94 that holds a tree subject IOID plus active and visible flags, each
 * read and written through a getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ITopLevelTreeSubjectsRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 94;

	IOID getTreeSubjectID();

	void setTreeSubjectID(IOID treeSubjectID);

	boolean isActive();

	void setActive(boolean active);

	boolean isVisible();

	void setVisible(boolean visible);

}
