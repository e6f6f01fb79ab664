/*
 * Record view of an instance-folder row: TABLE_ID selects TABLE_INSTANCE_FOLDER, and the name and
 * parent-ID accessors map to columns 2 and 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface IInstanceFolderRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_INSTANCE_FOLDER;

    public String getName();

    public void setName(String name);

    public IOID getParentID();

    public void setParentID(IOID value);
}
