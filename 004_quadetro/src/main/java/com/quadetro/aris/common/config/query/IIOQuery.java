package com.quadetro.aris.common.config.query;

/**
 * Interface for one-way queries; n:m:o  
 */
public interface IIOQuery extends IQuery
{
  /**
   * The shown implementation returns the stored array, which may be null.
   */
  int[] getInputTypeNums();
}
