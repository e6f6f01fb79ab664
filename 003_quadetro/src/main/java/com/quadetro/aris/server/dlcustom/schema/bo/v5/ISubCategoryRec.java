/*
 * Record contract for table 13 that holds a name, a short order number, the IOID of a structural
 * category and an enabled flag, each through a getter and setter pair.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISubCategoryRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 13;

	String getName();

	void setName(String name);

	short getOrderNum();

	void setOrderNum(short orderNum);

	IOID getStructuralCategoryID();

	void setStructuralCategoryID(IOID structuralCategoryID);

	boolean isIsEnabled();

	void setIsEnabled(boolean isEnabled);

}
