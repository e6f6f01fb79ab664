/*
 * Boxes one NoWebAppServerAvailableException in a public mutable field, so the exception can be
 * handed around and replaced like a plain value between caller and callee.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class NoWebAppServerAvailableExceptionHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 1308182840396338477L;
  public NoWebAppServerAvailableException value;

  public NoWebAppServerAvailableExceptionHolder()
  {
  }

  public NoWebAppServerAvailableExceptionHolder(NoWebAppServerAvailableException value)
  {
    this.value = value;
  }
}
