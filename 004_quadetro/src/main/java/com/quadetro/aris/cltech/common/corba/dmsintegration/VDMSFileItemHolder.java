/*
 * Streamable holder for one VDMSFileItem, used by CORBA for out and inout parameters. _read,
 * _write and _type all delegate to VDMSFileItemHelper, so the holder uses the helper's wire form
 * and TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.TypeCode;

/**
 * IDL:dmsintegration/VDMSFileItem:1.0
 */
public final class VDMSFileItemHolder
  implements org.omg.CORBA.portable.Streamable
{
  public VDMSFileItem value;
  public VDMSFileItemHolder()
  {
  }
  public VDMSFileItemHolder(VDMSFileItem initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new struct read from the stream instead of updating the existing one.
    value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHelper.read(i);
  }
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHelper.write(o, value);
  }
  public TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemHelper.type();
  }
}
