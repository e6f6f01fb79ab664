/*
 * Declares record type 22, which extends the table-4 object record with a default filter GUID, an
 * auto-ID flag, an int ID number and a root group ID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IArisRootRec extends IAttrDefObjectRec {
    public static final int TABLE_ID = 22;


    IGUID getDefaultFilter();
    void setDefaultFilter(IGUID value);

    boolean isIdAuto();
    void setIdAuto(boolean value);

    int getIdNum();
    void setIdNum(int value);

    IOID getRootGroupID();
    void setRootGroupID(IOID value);
}
