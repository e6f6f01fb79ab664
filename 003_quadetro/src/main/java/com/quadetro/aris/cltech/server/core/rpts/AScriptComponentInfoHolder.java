/*
 * Wraps one AScriptComponentInfo in a public mutable field, so any code holding this holder can
 * swap the wrapped value and every other reference to the holder sees it.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AScriptComponentInfoHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = -5836620655895066377L;

  public AScriptComponentInfo value;

  public AScriptComponentInfoHolder() {}
  public AScriptComponentInfoHolder(AScriptComponentInfo p_value)
  {
    value = p_value;
  }
}
