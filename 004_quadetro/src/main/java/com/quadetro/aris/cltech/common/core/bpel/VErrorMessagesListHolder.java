/*
 * Holds a VErrorMessages array in a public field; the given array reference is stored uncopied,
 * and the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VErrorMessagesListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -5654594281763715800L;
  public VErrorMessages[] value;
  
  public VErrorMessagesListHolder() {}
  
  public VErrorMessagesListHolder(VErrorMessages[] value)
  {
    this.value = value;
  }
}
