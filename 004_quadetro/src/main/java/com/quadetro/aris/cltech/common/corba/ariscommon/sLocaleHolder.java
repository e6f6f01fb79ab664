/*
 * Holds one sLocale for passing as a CORBA out or inout argument, with streaming and the type code
 * taken from sLocaleHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class sLocaleHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.ariscommon.sLocale value = null;
  
  public sLocaleHolder () {}
  public sLocaleHolder (com.quadetro.aris.cltech.common.corba.ariscommon.sLocale initialValue)
  {
    value = initialValue;
  }
  
  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = com.quadetro.aris.cltech.common.corba.ariscommon.sLocaleHelper.read (input);
  }

  /**
   * value must be non-null here, since sLocaleHelper.write reads its fields directly.
   */
  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.sLocaleHelper.write (output,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.sLocaleHelper.type ();
  }

}
