/*
 * Carries one VResultMessage as a CORBA out or inout parameter, delegating all streaming and the
 * type code to VResultMessageHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class VResultMessageHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until set by a constructor, by _read or directly.
   */
  public VResultMessage value = null;

  public VResultMessageHolder ()
  {
  }

  public VResultMessageHolder (VResultMessage initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VResultMessageHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VResultMessageHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VResultMessageHelper.type ();
  }

}
