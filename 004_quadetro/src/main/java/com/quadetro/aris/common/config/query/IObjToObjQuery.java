/*
 * Input/output query that additionally exposes connection type numbers.
 */
package com.quadetro.aris.common.config.query;

public interface IObjToObjQuery extends IIOQuery
{
  int[] getCxnTypeNums();
}
