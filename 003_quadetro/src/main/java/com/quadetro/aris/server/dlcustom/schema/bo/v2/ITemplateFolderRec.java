/*
 * Record view of a template folder in TABLE_TEMPLATE_FOLDER, with the same layout as
 * IInstanceFolderRec: a name in column 2 and a parent ID in column 3.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v2;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ITemplateFolderRec extends IRecord, IArisRecordExtension {

    public static final int TABLE_ID = IConstants.TABLE_TEMPLATE_FOLDER;

    public String getName();

    public void setName(String name);

    public IOID getParentID();

    public void setParentID(IOID value);
}
