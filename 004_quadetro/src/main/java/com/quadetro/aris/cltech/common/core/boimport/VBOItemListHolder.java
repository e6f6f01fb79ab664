/*
 * A mutable serializable box for a VBOItem array, passed in or out through its public value field,
 * which the no-argument constructor leaves null.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemListHolder implements Serializable, ICLObject
{
  public VBOItemListHolder()
  {
  }

  public VBOItemListHolder(VBOItem _value[])
  {
    value = _value;
  }

  static final long serialVersionUID = -5904086641610350335L;
  public VBOItem value[];
}
