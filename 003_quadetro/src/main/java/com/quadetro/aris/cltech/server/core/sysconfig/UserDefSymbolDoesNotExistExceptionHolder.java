/*
 * Mutable box holding one UserDefSymbolDoesNotExistException in a public field, so a callee can
 * fill it and the caller can read it later.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class UserDefSymbolDoesNotExistExceptionHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = 933095120103224370L;

  public UserDefSymbolDoesNotExistException value;

  public UserDefSymbolDoesNotExistExceptionHolder ()
  {
  }

  public UserDefSymbolDoesNotExistExceptionHolder (final UserDefSymbolDoesNotExistException initialValue)
  {
    value = initialValue;
  }
}
