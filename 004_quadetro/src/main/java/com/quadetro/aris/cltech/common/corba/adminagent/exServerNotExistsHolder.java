/*
 * Streamable holder for an exServerNotExists, the usual CORBA out or inout slot; reading, writing
 * and the TypeCode are all delegated to exServerNotExistsHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class exServerNotExistsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * May be null when written, because the helper emits only the id and ignores the value.
   */
  public com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists value = null;

  public exServerNotExistsHolder ()
  {
  }

  public exServerNotExistsHolder (com.quadetro.aris.cltech.common.corba.adminagent.exServerNotExists initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = exServerNotExistsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    exServerNotExistsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return exServerNotExistsHelper.type ();
  }

}
