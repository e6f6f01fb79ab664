/*
 * Carries one persistence-service reference for CORBA out and inout parameters, reading, writing
 * and typing it through IPersistenceServiceHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IPersistenceServiceHolder implements Streamable
{
  /**
   * Public and starts as null; _read overwrites it with whatever the stream holds, which may be
   * null.
   */
  public IPersistenceService value = null;

  public IPersistenceServiceHolder ()
  {
  }

  public IPersistenceServiceHolder (IPersistenceService initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = IPersistenceServiceHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    IPersistenceServiceHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return IPersistenceServiceHelper.type ();
  }

}
