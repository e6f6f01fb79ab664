/*
 * A mutable serializable box for one VBONode, passed in or out through the public value field,
 * which starts null.
 */
package com.quadetro.aris.cltech.common.core.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBONodeHolder implements Serializable, ICLObject
{
  public VBONodeHolder()
  {
  }

  public VBONodeHolder(VBONode _value)
  {
    value = _value;
  }

  static final long serialVersionUID = 2190010062280026248L;
  public VBONode value;
}
