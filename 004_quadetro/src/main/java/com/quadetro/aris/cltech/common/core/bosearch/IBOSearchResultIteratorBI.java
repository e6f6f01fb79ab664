/*
 * Extends IProgressBI with GetNextResult, which returns an SBOSearchResultNode array per call, and
 * with Release.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.cltech.common.core.progress.IProgressBI;

public abstract interface IBOSearchResultIteratorBI
  extends IProgressBI
{
  public abstract SBOSearchResultNode[] GetNextResult();
  
  public abstract void Release();
}
