/*
 * Wraps an IBaseService array in a mutable Streamable container so it can be passed by reference
 * through CORBA calls. Reading, writing and the TypeCode all delegate to ArisServerList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

import com.quadetro.aris.cltech.common.corba.baseservice.IBaseService;

public final class ArisServerList_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Public and replaced in place by _read.
   */
  public IBaseService[] value;

  public ArisServerList_tHolder()
  {
  }

  public ArisServerList_tHolder(IBaseService[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = ArisServerList_tHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    ArisServerList_tHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ArisServerList_tHelper.type();
  }

}
