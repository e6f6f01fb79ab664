/*
 * Wraps a CoContextData array for CORBA out or inout parameters. Stream input and output and the
 * TypeCode come from CoContextDataListHelper, so the holder writes a length prefix followed by
 * each struct.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoContextDataListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.webreport.CoContextData[] value;
  public CoContextDataListHolder() { }
  public CoContextDataListHolder(com.quadetro.aris.cltech.common.corba.webreport.CoContextData[] v) {value = v;}
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a newly read array.
    value = com.quadetro.aris.cltech.common.corba.webreport.CoContextDataListHelper.read(in);
  }
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    com.quadetro.aris.cltech.common.corba.webreport.CoContextDataListHelper.write(out, value);
  }
  public org.omg.CORBA.TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.webreport.CoContextDataListHelper.type();
  }
}
