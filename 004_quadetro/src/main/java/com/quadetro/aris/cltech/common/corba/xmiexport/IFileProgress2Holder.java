/*
 * Lets an IFileProgress2 reference be passed where CORBA needs a Streamable holder, with reading,
 * writing and the type code delegated to IFileProgress2Helper.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class IFileProgress2Holder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or by _read.
   */
  public IFileProgress2 value = null;

  public IFileProgress2Holder ()
  {
  }

  public IFileProgress2Holder (IFileProgress2 initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IFileProgress2Helper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IFileProgress2Helper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IFileProgress2Helper.type ();
  }

}
