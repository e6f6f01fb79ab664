/*
 * Defines getter and setter pairs for table number 45: an IOID group, an IGUID global id and an
 * IOID ShortcutForID, the same three that IObjDefShortcutRec declares.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IModelShortcutRec extends IAttrDefObjectRec {
    static final int TABLE_ID = 45;

    IOID getGroupID();

    void setGroupID(IOID value);

    IGUID getGlobalID();

    void setGlobalID(IGUID value);

    IOID getShortcutForID();

    void setShortcutForID(IOID value);

}
