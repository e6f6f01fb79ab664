/*
 * Streamable holder for an exInvalidPassword, the usual CORBA out or inout slot; reading, writing
 * and the TypeCode all go through exInvalidPasswordHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class exInvalidPasswordHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * May stay null for writing: the helper's write emits only the id and never reads it.
   */
  public com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword value = null;

  public exInvalidPasswordHolder ()
  {
  }

  public exInvalidPasswordHolder (com.quadetro.aris.cltech.common.corba.adminagent.exInvalidPassword initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = exInvalidPasswordHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    exInvalidPasswordHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return exInvalidPasswordHelper.type ();
  }

}
