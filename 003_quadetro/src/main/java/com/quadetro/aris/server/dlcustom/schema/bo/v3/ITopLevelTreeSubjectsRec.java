/*
 * Declares a table-94 record that references one tree subject by IOID and carries separate active
 * and visible flags.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ITopLevelTreeSubjectsRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 94;

	public IOID getTreeSubjectID();


	public void setTreeSubjectID(IOID val);

	/**
	 * Unlike the other flags in these records, these two use plain isActive and isVisible names.
	 */
	public boolean isActive();


	public void setActive(boolean val);

	public boolean isVisible();


	public void setVisible(boolean val);

}
