/*
 * Wraps a CoContextData as a CORBA out or inout parameter slot. Reading, writing and TypeCode
 * lookup all go to CoContextDataHelper, and _read swaps in a newly built struct instead of
 * updating the old one.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoContextDataHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.webreport.CoContextData value;
  public CoContextDataHolder() { }
  public CoContextDataHolder(com.quadetro.aris.cltech.common.corba.webreport.CoContextData v) {value = v;}
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = com.quadetro.aris.cltech.common.corba.webreport.CoContextDataHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    com.quadetro.aris.cltech.common.corba.webreport.CoContextDataHelper.write(out, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.webreport.CoContextDataHelper.type();
  }
}
