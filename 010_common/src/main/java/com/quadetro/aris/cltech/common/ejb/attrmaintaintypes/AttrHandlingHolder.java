/*
 * Serializable, mutable holder for one AttrHandling value; the no-argument constructor leaves
 * value null until a caller sets it.
 */
package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrHandlingHolder  implements Serializable, ICLObject
{
  static final long serialVersionUID = 2066718079254762155L;

  public AttrHandlingHolder() {}

  public AttrHandlingHolder(final AttrHandling value)
  {
    this.value = value;
  }

  public AttrHandling value;
}
