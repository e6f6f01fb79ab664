/*
 * Boxes an IResultProgressBI reference in one public mutable field, so whoever holds the holder
 * can replace the progress object in place.
 */
package com.quadetro.aris.cltech.common.core.bpelexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IResultProgressHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4928575060886658254L;
  public IResultProgressBI value;

  public IResultProgressHolder()
  {
  }

  public IResultProgressHolder(IResultProgressBI value)
  {
    this.value = value;
  }
}
