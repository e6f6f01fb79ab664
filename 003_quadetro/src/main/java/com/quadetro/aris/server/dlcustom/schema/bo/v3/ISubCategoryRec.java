/*
 * Declares a table-13 record for a named sub-category with a short order number and an enabled
 * flag, which points to a structural category by IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISubCategoryRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 13;

	public String getName();


	public void setName(String val);

	public short getOrderNum();


	public void setOrderNum(short val);

	public IOID getStructuralCategoryID();


	public void setStructuralCategoryID(IOID val);

	public boolean isIsEnabled();


	public void setIsEnabled(boolean val);

}
