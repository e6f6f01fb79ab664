/*
 * Keeps one IBPELResultProgressBI in a public field that either side of a call can read or
 * overwrite through the same holder; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBPELResultProgressHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 3657759203917221367L;
  public IBPELResultProgressBI value;
  
  public IBPELResultProgressHolder() {}
  
  public IBPELResultProgressHolder(IBPELResultProgressBI value)
  {
    this.value = value;
  }
}
