/*
 * Declares a model shortcut record under table 45: a group ID, its own global ID and, through the
 * ShortcutFor accessors, the object ID of the record it stands for, with attribute handling
 * inherited from IAttrDefObjectRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IModelShortcutRec extends IAttrDefObjectRec {
    public static final int TABLE_ID = 45;
    
    public IOID getGroupID();
    public void setGroupID(IOID p_value);
    
    public IGUID getGlobalID();
    public void setGlobalID(IGUID p_value);
    
    public IOID getShortcutForID();
    public void setShortcutForID(IOID p_value);
    
}
