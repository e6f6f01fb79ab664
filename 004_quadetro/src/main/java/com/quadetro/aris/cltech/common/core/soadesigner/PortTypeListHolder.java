/*
 * Holds an array of PortType in a public field, stored by reference rather than copied; the no-arg
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class PortTypeListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 5369831869620358706L;
  public PortType[] value;

  public PortTypeListHolder()
  {
  }

  public PortTypeListHolder(PortType[] value)
  {
    this.value = value;
  }
}
