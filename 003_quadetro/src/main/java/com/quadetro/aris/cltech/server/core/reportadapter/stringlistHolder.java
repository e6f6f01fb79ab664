/*
 * Serializable box for a String array in a public value field, storing the reference it is given
 * without copying.
 */
package com.quadetro.aris.cltech.server.core.reportadapter;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class stringlistHolder
    implements Serializable, ICLObject
{
  static final long serialVersionUID = 2095286095854040352L;

  public String[] value;

  public stringlistHolder()
  {
  }

  public stringlistHolder(String[] initialValue)
  {
    value = initialValue;
  }
}
