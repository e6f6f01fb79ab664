/*
 * A mutable serializable box for a VBONode array, carried in or out through its public value
 * field, null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBONodeListHolder implements Serializable, ICLObject
{
  public VBONodeListHolder()
  {
  }

  public VBONodeListHolder(VBONode _value[])
  {
    value = _value;
  }

  static final long serialVersionUID = 6127673757847223453L;
  public VBONode value[];
}
