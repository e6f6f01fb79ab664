/*
 * Wraps one IXMLSchemaResultProgress reference as a CORBA Streamable. _read, _write and _type all
 * delegate to IXMLSchemaResultProgressHelper, so the wire format and TypeCode are defined only
 * there.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * Holderklasse für Interface IXMLSchemaResultProgress
 */
public final class IXMLSchemaResultProgressHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgress value = null;

  public IXMLSchemaResultProgressHolder ()
  {
  }

  public IXMLSchemaResultProgressHolder (com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgress initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with the reference the helper decodes, so any earlier reference held here
    // is dropped.
    value = com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.wsdlimport.IXMLSchemaResultProgressHelper.type ();
  }

}
