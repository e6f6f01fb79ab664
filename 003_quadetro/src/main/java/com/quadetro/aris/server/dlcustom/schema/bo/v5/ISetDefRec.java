/*
 * Record contract for table 40 with a single name field, exposed through a getter and setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISetDefRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 40;

	String getName();

	void setName(String name);

}
