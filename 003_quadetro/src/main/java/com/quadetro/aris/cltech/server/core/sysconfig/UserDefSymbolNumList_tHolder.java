/*
 * Mutable box for an int array that is stored by reference; value is null until it is set, so
 * readers must check it before taking its length.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * List with numbers of user defined symbols
 */
public class UserDefSymbolNumList_tHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 8772949379207980906L;

  public int[] value;

  public UserDefSymbolNumList_tHolder ()
  {
  }

  public UserDefSymbolNumList_tHolder (final int[] initialValue)
  {
    value = initialValue;
  }
}
