/*
 * Wraps one VBPMethodProperties as a CORBA Streamable, so the value can serve as an out or inout
 * parameter. Reading, writing and TypeCode lookup all delegate to VBPMethodPropertiesHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;


public final class VBPMethodPropertiesHolder implements org.omg.CORBA.portable.Streamable
{
  public VBPMethodProperties value = null;

  public VBPMethodPropertiesHolder ()
  {
  }

  public VBPMethodPropertiesHolder (VBPMethodProperties initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VBPMethodPropertiesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBPMethodPropertiesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBPMethodPropertiesHelper.type ();
  }

}
