/*
 * Record contract for table 12 that holds a name and a short order number, each read and written
 * through a getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IStructuralCategoryRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 12;

	String getName();

	void setName(String name);

	short getOrderNum();

	void setOrderNum(short orderNum);

}
