/*
 * Lets a VXMLSchemaImportResult be passed as a CORBA out or inout argument. The public value field
 * holds the struct, _read, _write and _type delegate to VXMLSchemaImportResultHelper, and _read
 * replaces value with a new struct.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Holder class for : VXMLSchemaImportResult
 */
public final class VXMLSchemaImportResultHolder implements org.omg.CORBA.portable.Streamable
{
  public VXMLSchemaImportResult value;

  public VXMLSchemaImportResultHolder()
  {
  }

  public VXMLSchemaImportResultHolder(VXMLSchemaImportResult initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = VXMLSchemaImportResultHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    VXMLSchemaImportResultHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VXMLSchemaImportResultHelper.type();
  }
}
