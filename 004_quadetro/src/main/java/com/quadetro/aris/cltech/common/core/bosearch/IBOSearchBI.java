/*
 * Declares startBOSearch, which takes two long handles and an SQueryInput and returns an
 * IBOSearchResultIteratorBI for reading results, or throws ServerException.
 */
package com.quadetro.aris.cltech.common.core.bosearch;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.IArisWebComponentBI;

public abstract interface IBOSearchBI
  extends IArisWebComponentBI
{
  public abstract IBOSearchResultIteratorBI startBOSearch(long firstHandle, long secondHandle, SQueryInput queryInput)
    throws ServerException;
}
