/*
 * Groups global IDs to delete by item kind number, parsing each ID string through the server
 * runtime's GUID factory. Strings that fail to parse are silently dropped, and each kind keeps an
 * ID only once because its collection is a set.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

class ADeleteMap {

  private Map<Integer, Collection<IGUID>> m_ItemMap = new HashMap<Integer, Collection<IGUID>>();
  
  
  public ADeleteMap() {
  }
  
  /**
   * The set for a kind is created the first time an ID of that kind parses; any exception from the
   * factory makes the call return without change.
   */
  public void addItem(int a_iItemTagID, String a_sGlobalID) {
    IGUID guid = null;
    try {
      guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(a_sGlobalID);
    }
    catch(Exception ex) {
      return;
    }
    Collection<IGUID> items = m_ItemMap.get(a_iItemTagID);
    if (items == null) {
      items = new HashSet<IGUID>();
      m_ItemMap.put(a_iItemTagID, items);
    }
    items.add(guid);
  }
  
  /**
   * Returns the internal map itself, so callers see later additions and their changes affect this
   * object.
   */
  public Map<Integer, Collection<IGUID>> getDeleteMap() {
    return m_ItemMap;
  }

}
