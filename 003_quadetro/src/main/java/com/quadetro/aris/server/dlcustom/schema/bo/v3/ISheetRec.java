/*
 * Declares a table-62 record for a named sheet with two sub-category references, a rules reference
 * and an enabled flag, all references held as IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISheetRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 62;

	public String getName();


	public void setName(String val);

	public IOID getSubCategoryID1();


	public void setSubCategoryID1(IOID val);

	public IOID getSubCategoryID2();


	public void setSubCategoryID2(IOID val);

	public IOID getRulesID();


	public void setRulesID(IOID val);

	/**
	 * The enabled state is read through isIsEnabled, and implementers must match that exact
	 * doubled name.
	 */
	public boolean isIsEnabled();


	public void setIsEnabled(boolean val);

}
