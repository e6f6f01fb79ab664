/*
 * Record view of a user in TABLE_USER, with the name in column 2 and the password string in column
 * 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IUserRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_USER;

    public String getName();

    public void setName(String name);

    public String getPassword();

    public void setPassword(String password);   
}
