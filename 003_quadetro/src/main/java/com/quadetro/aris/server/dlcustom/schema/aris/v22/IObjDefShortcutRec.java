/*
 * Defines getter and setter pairs for table number 44 with the same IOID group, IGUID global id
 * and IOID ShortcutForID as IModelShortcutRec, which uses table 45.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjDefShortcutRec extends IAttrDefObjectRec {
    static final int TABLE_ID = 44;

    IOID getGroupID();

    void setGroupID(IOID value);

    IGUID getGlobalID();

    void setGlobalID(IGUID value);

    IOID getShortcutForID();

    void setShortcutForID(IOID value);

}
