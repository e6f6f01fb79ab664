/*
 * Declares an object definition shortcut under table 44 with the same three accessors as
 * IModelShortcutRec: a group ID, a global ID and the object ID the shortcut stands for.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjDefShortcutRec extends IAttrDefObjectRec {
    public static final int TABLE_ID = 44;
    
    public IOID getGroupID();
    public void setGroupID(IOID p_value);
    
    public IGUID getGlobalID();
    public void setGlobalID(IGUID p_value);
    
    public IOID getShortcutForID();
    public void setShortcutForID(IOID p_value);
    
}
