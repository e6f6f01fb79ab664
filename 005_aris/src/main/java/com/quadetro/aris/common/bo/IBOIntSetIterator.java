/*
 * Iterator contract yielding primitive int values; check hasNext before each next.
 */
package com.quadetro.aris.common.bo;

public abstract interface IBOIntSetIterator
{
  public abstract boolean hasNext();

  public abstract int next();
}
