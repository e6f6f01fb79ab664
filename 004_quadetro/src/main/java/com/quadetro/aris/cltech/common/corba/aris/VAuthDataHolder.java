/*
 * Holds one VAuthData as a CORBA Streamable, with reading, writing and the TypeCode all delegated
 * to VAuthDataHelper; the held value may be null until set.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public final class VAuthDataHolder implements org.omg.CORBA.portable.Streamable
{
  public VAuthData value = null;

  public VAuthDataHolder ()
  {
  }

  public VAuthDataHolder (VAuthData initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VAuthDataHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VAuthDataHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VAuthDataHelper.type ();
  }

}
