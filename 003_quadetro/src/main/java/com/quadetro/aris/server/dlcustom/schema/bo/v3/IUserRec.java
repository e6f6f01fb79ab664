/*
 * Declares a table-14 user record that holds a name and a password, both exposed as plain strings.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUserRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 14;

	public String getName();


	public void setName(String val);

	public String getPassword();


	public void setPassword(String val);

}
