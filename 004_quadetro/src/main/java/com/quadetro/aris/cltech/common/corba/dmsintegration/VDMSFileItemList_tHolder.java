/*
 * Streamable holder that carries a VDMSFileItemList_t array through CORBA out and inout
 * parameters. All marshalling and the TypeCode are delegated to VDMSFileItemList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.TypeCode;

/**
 * IDL:dmsintegration/VDMSFileItemList_t:1.0
 */
public final class VDMSFileItemList_tHolder
  implements org.omg.CORBA.portable.Streamable
{
  public VDMSFileItem[] value;
  public VDMSFileItemList_tHolder()
  {
  }
  public VDMSFileItemList_tHolder(VDMSFileItem[] initial)
  {
    value = initial;
  }
  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held array with a newly read one rather than filling the old array.
    value = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemList_tHelper.read(i);
  }
  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemList_tHelper.write(o, value);
  }
  public TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSFileItemList_tHelper.type();
  }
}
