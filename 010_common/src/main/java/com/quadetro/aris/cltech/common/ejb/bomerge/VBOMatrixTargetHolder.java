/*
 * Mutable holder wrapping one VBOMatrixTarget in its public value field; the no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOMatrixTargetHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -5716962817635418657L;
  public VBOMatrixTarget value;
  
  public VBOMatrixTargetHolder() {}
  
  public VBOMatrixTargetHolder(VBOMatrixTarget value)
  {
    this.value = value;
  }
}
