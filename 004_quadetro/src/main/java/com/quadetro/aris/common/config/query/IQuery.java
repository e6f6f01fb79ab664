package com.quadetro.aris.common.config.query;

/**
 * Base interface for group, model and object-to-object queries.  
 */
public interface IQuery extends IBaseQuery
{
  /**
   * Item kinds are plain ints; in AQuery both are 0 after the no-arg constructor.
   */
  int getSrcItemKind();

  int getDestItemKind();

  int[] getAttrTypeNums();

  int[] getOutputTypeNums();
}
