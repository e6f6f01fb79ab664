/*
 * Mutable box for one VCompleteUserDefModel; a callee fills value, and the caller holding the same
 * box reads it.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class VCompleteUserDefModelHolder
  implements java.io.Serializable,
  ICLObject
{
    static final long serialVersionUID = -3114730826294026415L;

  public VCompleteUserDefModel value;

  public VCompleteUserDefModelHolder ()
  {
  }

  public VCompleteUserDefModelHolder (final VCompleteUserDefModel initialValue)
  {
    value = initialValue;
  }
}
