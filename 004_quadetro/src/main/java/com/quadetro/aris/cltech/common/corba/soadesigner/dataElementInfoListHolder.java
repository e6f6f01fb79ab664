/*
 * Holds a dataElementInfo array so it can be passed as a CORBA out or inout parameter. _read,
 * _write and _type each hand off to dataElementInfoListHelper, which owns the wire format and the
 * type code, so the holder keeps no format of its own.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public final class dataElementInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.soadesigner.dataElementInfo value[] = null;

  public dataElementInfoListHolder ()
  {
  }

  public dataElementInfoListHolder (com.quadetro.aris.cltech.common.corba.soadesigner.dataElementInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = dataElementInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    dataElementInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return dataElementInfoListHelper.type ();
  }

}
