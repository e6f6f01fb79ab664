package com.quadetro.dl.logic.jdbcbased.updeng;

import com.quadetro.dl.IRecord;

/**
 * Obtained from the mapping context and handed to every batch-mode prepared update query.
 */
public interface IBatchUpdateRule {

  /**
   * Determines whether the batch should be executed for the given record.
   */
  boolean shouldExecuteBatch(IRecord r);

}
