/*
 * Holds a single exServiceNotExists in a public mutable field; callers set it directly or through
 * the one-argument constructor, otherwise it is null.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class exServiceNotExistsHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7973292876693320680L;
  
  public exServiceNotExistsHolder() {}
  
  public exServiceNotExistsHolder(exServiceNotExists value)
  {
    this.value = value;
  }
  
  public exServiceNotExists value;
}
