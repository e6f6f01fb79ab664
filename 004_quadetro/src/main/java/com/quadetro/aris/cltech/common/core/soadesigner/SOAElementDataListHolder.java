/*
 * Wraps an array of SOAElementData in a public field, kept by reference and not copied; the no-arg
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SOAElementDataListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -2846988246883993925L;
  public SOAElementData[] value;

  public SOAElementDataListHolder()
  {
  }

  public SOAElementDataListHolder(SOAElementData[] value)
  {
    this.value = value;
  }
}
