/*
 * Shared record contract for table 102 that holds a name and an int function privileges value, and
 * both the user and user group records extend it.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUserBaseRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 102;

	String getName();

	void setName(String name);

	int getFunctionPrivileges();

	void setFunctionPrivileges(int functionPrivileges);

}
