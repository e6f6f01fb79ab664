/*
 * Serializable mutable wrapper around one VMTProfileInfo in its public value field, converted to
 * and from the core form by VMTProfileInfoHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTProfileInfoHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 8174434480294923497L;
  public VMTProfileInfo value;

  public VMTProfileInfoHolder()
  {
  }

  public VMTProfileInfoHolder(VMTProfileInfo value)
  {
    this.value = value;
  }
}
