/*
 * Mirrors IModelShortcutRec member for member but declares TABLE_ID 44 instead of 45.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjDefShortcutRec extends IAttrDefObjectRec
  {
    public final static int TABLE_ID = 44;
    
    IOID getGroupID();
    
    void setGroupID(IOID newValue);
    
    IGUID getGlobalID();
    
    void setGlobalID(IGUID newValue);
    
    IOID getShortcutForID();
    
    void setShortcutForID(IOID newValue);
    
  }
