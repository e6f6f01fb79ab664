/*
 * Wraps one import result in a mutable value field so it can be passed as an out or inout
 * argument. Reading, writing and type lookup all delegate to the helper.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

public final class VXMIImportResultHolder implements org.omg.CORBA.portable.Streamable
{
  public VXMIImportResult value;

  public VXMIImportResultHolder()
  {

  }

  public VXMIImportResultHolder(VXMIImportResult initial)
  {
    this.value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VXMIImportResultHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VXMIImportResultHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VXMIImportResultHelper.type();
  }

}
