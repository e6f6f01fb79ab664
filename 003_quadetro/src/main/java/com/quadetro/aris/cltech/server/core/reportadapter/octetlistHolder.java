/*
 * Serializable box for a byte array in a public value field; the array reference is stored as
 * given, not copied.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class octetlistHolder
    implements Serializable, ICLObject
{
  static final long serialVersionUID = 291756781943315972L;

  public byte[] value;

  public octetlistHolder()
  {
  }

  public octetlistHolder(byte[] initialValue)
  {
    value = initialValue;
  }
}
