/*
 * Serializable box around one PropertyNotSet, whose public value field callers read or overwrite
 * directly; the no-argument constructor leaves value null until something assigns it.
 */
package com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class PropertyNotSetHolder
    implements Serializable, ICLObject
{
  static final long serialVersionUID = 7550153735281040993L;

  public PropertyNotSet value;

  public PropertyNotSetHolder()
  {
  }

  public PropertyNotSetHolder(PropertyNotSet initialValue)
  {
    value = initialValue;
  }
}
