/*
 * Serializable wrapper holding one MethodException in its public mutable value field.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class MethodExceptionHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -1392995180202796898L;
  public MethodException value;

  public MethodExceptionHolder()
  {
  }

  public MethodExceptionHolder(MethodException value) {
    this.value = value;
  }
}
