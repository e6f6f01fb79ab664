/*
 * Declares the record shape for table 4, a graph object carrying two int type numbers, BOTypeNum
 * and UserTypeNum.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Data record interface.
 */
public interface IBOGraphObjectRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 4;

	public int getBOTypeNum();

	public void setBOTypeNum(int bOTypeNum);

	public int getUserTypeNum();

	public void setUserTypeNum(int userTypeNum);
}
