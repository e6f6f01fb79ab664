/*
 * Boxes one ExportExistsException in a public mutable field, so an exception instance can be
 * passed around and replaced like any other value.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ExportExistsExceptionHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 7696663769520573589L;
  public ExportExistsException value;

  public ExportExistsExceptionHolder()
  {
  }

  public ExportExistsExceptionHolder(ExportExistsException value)
  {
    this.value = value;
  }
}
