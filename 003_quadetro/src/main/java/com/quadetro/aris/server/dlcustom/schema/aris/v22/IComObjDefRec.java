/*
 * Declares record type 27, which extends the table-4 object record with a global GUID, a data
 * BLOB, a link string, a metafile BLOB and an int reorg value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IComObjDefRec extends IAttrDefObjectRec {
    public static final int TABLE_ID = 27;

    IGUID getGlobalID();
    void setGlobalID(IGUID value);

    ABLOB getData();
    void setData(ABLOB value);

    String getLink();
    void setLink(String value);

    ABLOB getMetafile();
    void setMetafile(ABLOB value);

    int getReorg();
    void setReorg(int value);
}
