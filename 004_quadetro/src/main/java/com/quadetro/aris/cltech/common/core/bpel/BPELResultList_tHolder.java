/*
 * Holds a BPELResult array in a public field; the array is stored by reference, and the
 * no-argument constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BPELResultList_tHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -4298863507715323586L;
  public BPELResult[] value;
  
  public BPELResultList_tHolder() {}
  
  public BPELResultList_tHolder(BPELResult[] value)
  {
    this.value = value;
  }
}
