/*
 * Serializable, mutable box for an AScriptComponentInfo array, stored by reference and not copied;
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.rpts;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class scriptcomponentlistHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = -5453015388572072570L;

  public AScriptComponentInfo[] value;

  public scriptcomponentlistHolder()
  {
  }

  public scriptcomponentlistHolder(AScriptComponentInfo[] initialVal)
  {
    value = initialVal;
  }
}
