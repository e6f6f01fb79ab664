/*
 * A mutable serializable box for a single VBOItem, carried in or out through its public value
 * field, null by default.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOItemHolder implements Serializable, ICLObject
{
  public VBOItemHolder()
  {
  }

  public VBOItemHolder(VBOItem _value)
  {
    value = _value;
  }

  static final long serialVersionUID = 8188759928395831684L;
  public VBOItem value;
}
