/*
 * Wraps a VXMLSchemaData array in a mutable Streamable so it can be a CORBA out or inout argument;
 * all streaming goes through VXMLSchemaDataListHelper, and _read replaces value with a newly read
 * array.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Holder class for : VXMLSchemaDataList
 */
public final class VXMLSchemaDataListHolder implements org.omg.CORBA.portable.Streamable
{
  public VXMLSchemaData[] value;

  public VXMLSchemaDataListHolder()
  {
  }

  public VXMLSchemaDataListHolder(VXMLSchemaData[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = VXMLSchemaDataListHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    VXMLSchemaDataListHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VXMLSchemaDataListHelper.type();
  }
}
