/*
 * Wraps a VDMSLanguage in a mutable holder for CORBA streaming, with encoding, decoding and the
 * TypeCode supplied by VDMSLanguageHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;


public final class VDMSLanguageHolder implements org.omg.CORBA.portable.Streamable
{
  public VDMSLanguage value = null;

  public VDMSLanguageHolder ()
  {
  }

  public VDMSLanguageHolder (VDMSLanguage initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly decoded object rather than updating the existing one.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VDMSLanguageHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VDMSLanguageHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VDMSLanguageHelper.type ();
  }

}
