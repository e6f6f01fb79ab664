/*
 * Provides helpers for the object provider: translating lock types, grouping records by table for
 * batch updates, and turning data-layer exceptions into either an error or a log entry.
 */
package com.quadetro.aris.server.bl.logic.objectproviderimpl;

import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AObjectProviderHelper {
  /**
   * DX, PD and UX map to the delete, prevent-delete and update modes; any other value, including
   * null, yields NONE.
   */
  static ALockMode toLockMode(ALockType lt) {
    if (lt == ALockType.DX) {
      return ALockMode.DELETE;
    }
    if (lt == ALockType.PD) {
      return ALockMode.PREVENT_DELETE;
    }
    if (lt == ALockType.UX) {
      return ALockMode.UPDATE;
    }
    return ALockMode.NONE;
  }

  /**
   * Keys come from each record's own OID table ID. Records of one table share a HashSet, so equal
   * records collapse to one entry. An empty input yields an empty map.
   */
  static Map<Integer, Set<IRecord>> buildRecordMap(IRecord[] records) {
    Map<Integer, Set<IRecord>> ret = new HashMap<Integer, Set<IRecord>>();
    
    for (IRecord rec : records) {
      int id = AArisDatatypeExtension.getArisRecord(rec).getID().getTableID();
      Integer tableID = AIntegerFactory.create(id);
      Set<IRecord> recs = ret.get(tableID);
      if(recs == null) {
        recs = new HashSet<IRecord>();
        ret.put(tableID, recs);
      }
      recs.add(rec);
    }
    return ret;
  }
  
  
  /**
   * Code 30 is rethrown as an OutOfMemoryError with the DLException as cause. Any other code is
   * only logged at SEVERE and the method returns, so callers go on to their own fallback value.
   */
  public static void handleDLException(DLException e) {
    // error code 30 signals that the data layer ran out of memory
    if(e.getErrorCode() == 30L) {
      OutOfMemoryError error = new OutOfMemoryError(e.getMessage());
      error.initCause(e);
      throw error;
    }
    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
  }
  
}
