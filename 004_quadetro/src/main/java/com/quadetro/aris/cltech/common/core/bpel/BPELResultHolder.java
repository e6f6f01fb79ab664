/*
 * Carries a single BPELResult in a public field that holders' users can read or overwrite; it is
 * null when no argument is given.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BPELResultHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -9177434728790324302L;
  public BPELResult value;
  
  public BPELResultHolder() {}
  
  public BPELResultHolder(BPELResult value)
  {
    this.value = value;
  }
}
