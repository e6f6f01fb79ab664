/*
 * Abstract CORBA value type that carries an error code and an error message. _read and _write
 * marshal the two fields in the same order, a long and then a wide string, and that order must
 * match on both ends. _type returns the TypeCode from VOpenInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public abstract class VOpenInfo implements org.omg.CORBA.portable.StreamableValue
{
  public int m_iErrorCode = 0;
  public String m_sErrorMessage = null;
  private static String[] _truncatable_ids = {
    VOpenInfoHelper.id ()
  };

  public String[] _truncatable_ids() {
    return _truncatable_ids;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    m_iErrorCode = istream.read_long ();
    m_sErrorMessage = istream.read_wstring ();
  }
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    ostream.write_long (m_iErrorCode);
    ostream.write_wstring (m_sErrorMessage);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return VOpenInfoHelper.type();
  }
}
