/*
 * Wraps one client-info value as a Streamable, so it can travel as an out or inout argument.
 * Reading, writing and the reported type are all handed to VClientInfoHelper.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : VClientInfo
*/

public final class VClientInfoHolder
  implements Streamable
{
  public VClientInfo value;
  public VClientInfoHolder ()
  {
  }
  public VClientInfoHolder (VClientInfo initial)
  {
    value = initial;
  }
  public void _read (InputStream i)
  {
    // Replaces value with a newly decoded instance instead of filling the existing one.
    value = VClientInfoHelper.read (i);
  }
  public void _write (OutputStream o)
  {
    VClientInfoHelper.write (o, value);
  }
  public TypeCode _type ()
  {
    return VClientInfoHelper.type ();
  }
}
