/*
 * Abstract CORBA valuetype that carries a server error as a message, a trace and an integer code.
 * _read and _write stream the three fields in that order, as two wide strings and then a 32-bit
 * long, so the two methods must stay in step. _truncatable_ids reports only this type's own id.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

/**
* webdesigner/VServerExceptionAsValuetype.java .
* idl generated
*/
public abstract class VServerExceptionAsValuetype implements org.omg.CORBA.portable.StreamableValue
{
  public java.lang.String m_sErrorMessage = null;
  public java.lang.String m_sErrorTrace = null;
  public int m_shErrorCode = 0;
  private static String[] _OB_truncatableIds_ = {
    VServerExceptionAsValuetypeHelper.id ()
  };
  public String[] _truncatable_ids() { return _OB_truncatableIds_; }

  public void _read (org.omg.CORBA.portable.InputStream _input)
  {
    m_sErrorMessage = _input.read_wstring ();
    m_sErrorTrace = _input.read_wstring ();
    m_shErrorCode = _input.read_long ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream _output)
  {
    _output.write_wstring (m_sErrorMessage);
    _output.write_wstring (m_sErrorTrace);
    _output.write_long (m_shErrorCode);
  }

  public TypeCode _type() { return VServerExceptionAsValuetypeHelper.type (); }
}
