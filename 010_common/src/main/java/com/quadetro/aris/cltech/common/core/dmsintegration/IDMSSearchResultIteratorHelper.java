package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Helper class for interface IDMSSearchResultIterator
 */
public final class IDMSSearchResultIteratorHelper {

  /**
   * Narrows an object to a <b>IDMSSearchResultIteratorBI</b> object.
   *
   * @param adapter the candidate to be narrowed
   * @return the narrowed object
   * @exception BadParamException
   */
  public static final IDMSSearchResultIteratorBI narrow(Object adapter) {
    // check for an IAdapter
    if (adapter instanceof IAdapter) {
      // The adapter's _narrow gets the full interface name as text, which must track any rename or
      // move.
      return (IDMSSearchResultIteratorBI) ((IAdapter) adapter)._narrow("com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI");
    }
    // Null or non-adapter input ends here.
    throw new BadParamException();
  }
}
