/*
 * Wraps one VImportOptions as a CORBA Streamable, with _read, _write and _type passing through to
 * VImportOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public final class VImportOptionsHolder implements org.omg.CORBA.portable.Streamable
{

  //~--- fields --------------------------------------------------------------

  public VImportOptions value;

  //~--- constructors --------------------------------------------------------

  public VImportOptionsHolder()
  {
  }

  /**
   * Keeps the given reference without copying it.
   */
  public VImportOptionsHolder(VImportOptions initial)
  {
    value = initial;
  }

  //~--- methods -------------------------------------------------------------

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with a newly decoded struct rather than filling the existing one.
    value = com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHelper.write(out,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsHelper.type();
  }
}
