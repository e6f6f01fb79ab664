/*
 * Mutable holder wrapping one VBOMatrixSource in its public value field; the no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOMatrixSourceHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 7000414471472628910L;
  public VBOMatrixSource value;
  
  public VBOMatrixSourceHolder() {}
  
  public VBOMatrixSourceHolder(VBOMatrixSource value)
  {
    this.value = value;
  }
}
