/*
 * Holds a CoActionResult array as an out or inout parameter slot and forwards stream reads, writes
 * and TypeCode lookup to CoActionResultListHelper, so the wire format is defined in one place.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoActionResultListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.webreport.CoActionResult[] value;
  public CoActionResultListHolder() { }
  public CoActionResultListHolder(com.quadetro.aris.cltech.common.corba.webreport.CoActionResult[] v) {value = v;}
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a freshly read array rather than filling the existing one.
    value = com.quadetro.aris.cltech.common.corba.webreport.CoActionResultListHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    com.quadetro.aris.cltech.common.corba.webreport.CoActionResultListHelper.write(out, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.webreport.CoActionResultListHelper.type();
  }
}
