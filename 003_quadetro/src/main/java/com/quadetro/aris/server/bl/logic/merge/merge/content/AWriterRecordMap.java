/*
 * Record map whose backing table map is exposed publicly.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.content;

import com.quadetro.dl.IRecord;

import java.util.Map;
import java.util.Set;

public class AWriterRecordMap extends ARecordMap {
  
  /**
   * Returns the live map; changes through it skip the ID index used by findRecord.
   */
  public Map<Integer, Set<IRecord>> getMap() {
    return this.getRecordMap();
  }
}
