/*
 * Wraps one SOAIdlException in a public mutable field so it can be passed along; null after the
 * no-arg constructor.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAIdlExceptionHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6132009984405457985L;
  public SOAIdlException value;

  public SOAIdlExceptionHolder()
  {
  }

  public SOAIdlExceptionHolder(SOAIdlException value)
  {
    this.value = value;
  }
}
