/*
 * Record contract for table 59 that holds a string FID, a name and a short order number, each read
 * and written through a getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IKPIGroupRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 59;

	String getFID();

	void setFID(String fID);

	String getName();

	void setName(String name);

	short getOrderNum();

	void setOrderNum(short orderNum);

}
