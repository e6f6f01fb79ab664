/*
 * Mutable box around an array of VUserDefSymbol; an empty array and a null value are different
 * states, and the no-arg constructor leaves value null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * List with user defined symbols
 */
public class UserDefSymbolList_tHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = -5087325174929711698L;

  public VUserDefSymbol[] value;

  public UserDefSymbolList_tHolder ()
  {
  }

  public UserDefSymbolList_tHolder (final VUserDefSymbol[] initialValue)
  {
    value = initialValue;
  }
}
