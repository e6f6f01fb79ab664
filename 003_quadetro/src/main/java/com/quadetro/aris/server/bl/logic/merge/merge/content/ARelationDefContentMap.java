/*
 * Content map that also carries the relation definitions already present, keyed by GUID.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;

import java.util.HashMap;
import java.util.Map;

public class ARelationDefContentMap extends AContentMap {
  public static final long serialVersionUID = 1L;
  /**
   * Keyed by GUID; putAllExistingRelationDefs overwrites an entry whose GUID is already present.
   */
  private Map<IGUID, IRelationDefRec> m_ExisingCxnDefs = new HashMap<IGUID, IRelationDefRec>();
  
  
  public void putAllExistingRelationDefs(Map<IGUID, IRelationDefRec> existingMap) {
    m_ExisingCxnDefs.putAll(existingMap);
  }
  
  /**
   * Returns the live map, so callers' changes affect this content map directly.
   */
  public final Map<IGUID, IRelationDefRec> getExistingRelationDefs() {
    return m_ExisingCxnDefs;
  }
}
