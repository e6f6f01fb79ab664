/*
 * Defines a record contract for table id 45 extending IAttrDefObjectRec, with get/set pairs for a
 * group IOID, a global IGUID and a shortcut-for IOID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IModelShortcutRec extends IAttrDefObjectRec
  {
    public final static int TABLE_ID = 45;
    
    IOID getGroupID();
    
    void setGroupID(IOID newValue);
    
    IGUID getGlobalID();
    
    void setGlobalID(IGUID newValue);
    
    IOID getShortcutForID();
    
    void setShortcutForID(IOID newValue);
    
  }
