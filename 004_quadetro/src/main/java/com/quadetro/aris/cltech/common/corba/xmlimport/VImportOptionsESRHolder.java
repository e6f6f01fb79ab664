/*
 * Wraps one VImportOptionsESR as a CORBA Streamable, with _read, _write and _type all passing
 * through to VImportOptionsESRHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public final class VImportOptionsESRHolder implements org.omg.CORBA.portable.Streamable
{

  //~--- fields --------------------------------------------------------------

  public VImportOptionsESR value;

  //~--- constructors --------------------------------------------------------

  public VImportOptionsESRHolder()
  {
  }

  public VImportOptionsESRHolder(VImportOptionsESR initial)
  {
    value = initial;
  }

  //~--- methods -------------------------------------------------------------

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces the held value with a new struct decoded from the stream rather than filling the
    // existing one.
    value = com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsESRHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsESRHelper.write(out,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return com.quadetro.aris.cltech.common.corba.xmlimport.VImportOptionsESRHelper.type();
  }
}
