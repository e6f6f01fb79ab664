/*
 * Typed access to an instance folder record in table 82: its name and its parent folder's ID, the
 * two columns that follow the object ID.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IInstanceFolderRec extends IRecord,IArisRecordExtension
{
    public static final int TABLE_ID = 82;

    //InstanceFolderRec/Name
    public String  getName();
    public void    setName(String value);

    //InstanceFolderRec/ParentID
    public IOID  getParentID();
    public void    setParentID(IOID value);
}
