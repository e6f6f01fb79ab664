/*
 * Tracks, by object id, inserts, updates and skips for one kind of content.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.datatypes.IOID;

public interface IStatistic {
   public void addInsert(IOID oid);

   public void addUpdate(IOID oid);

   public void addSkipped(IOID oid);

   public boolean hasSkippedItems();
}
