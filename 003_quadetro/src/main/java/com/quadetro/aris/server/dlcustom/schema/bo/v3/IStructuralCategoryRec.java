/*
 * Declares a table-12 record that holds a category name and a short-typed order number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IStructuralCategoryRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 12;

	public String getName();


	public void setName(String val);

	public short getOrderNum();


	public void setOrderNum(short val);

}
