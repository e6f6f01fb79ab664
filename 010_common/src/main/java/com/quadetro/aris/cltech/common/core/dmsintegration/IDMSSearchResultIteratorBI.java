package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.cltech.common.core.destroyable.IDestroyableBI;

/**
 *  Iterator step by step through the search results
 *
 */
public interface IDMSSearchResultIteratorBI extends IDestroyableBI {

 /**
  *  Provides the next (defined) set of search results
  *
  * @return search results
  */
   VDMSResultEntry[] getNextResult();

 /**
  *  Release the iterator on the server (server cleanup)
  */
   void release();
}
