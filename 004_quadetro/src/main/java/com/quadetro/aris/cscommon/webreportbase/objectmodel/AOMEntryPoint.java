/*
 * Wraps the object model's entry point and maps context IDs to the method names registered for
 * them in its context selection map.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint;
import com.quadetro.aris.cltech.common.core.scriptadmin._CoContextSelectionMapHelper;

import java.util.LinkedList;

/**
 * The class <code>OMEntryPoint</code>
 *
 */
public class AOMEntryPoint {
  private CoOMEntryPoint m_entryPoint;
  
  AOMEntryPoint(CoOMEntryPoint entryPoint) {
    m_entryPoint = entryPoint;
  }
  
  public String getEntireName() {
    return m_entryPoint.m_clsEntryPointInterface;
  }

  /**
   * Scans the map in its order and adds a method name once per matching context, so a repeated
   * context ID adds its names again.
   */
  public String[] getMethodsForContexts(int[] aiContexts, boolean bAddDefaultContext) {
    LinkedList<String> lst = new LinkedList<String>();
    for (_CoContextSelectionMapHelper entries : m_entryPoint.m_mapContextSelection) {
      for (int entry : aiContexts) {
        if (entries.m_nCIDContext==entry)
          lst.add(entries.m_sMethodName);
      }
    }
    // If any context is 10001 or above, the methods mapped to context 1 are appended once; the
    // break stops further checks. Example: {10008} gives the names for 10008, then those for 1.
    if (bAddDefaultContext) {
      for (int iContext : aiContexts) {
        if (iContext>=10001) {
          for (_CoContextSelectionMapHelper entries : m_entryPoint.m_mapContextSelection)
            if (entries.m_nCIDContext==1)
              lst.add(entries.m_sMethodName);
          break;
        }
      }
    }
    return lst.toArray(new String[lst.size()]);
  }
}
