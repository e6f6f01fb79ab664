/*
 * Wraps one VModelInfo as a CORBA Streamable, so it can be read from and written to portable
 * streams, with the marshalling and the type code both handed to VModelInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VModelInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it; _write passes it unchanged to the helper.
   */
  public com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfo value = null;

  public VModelInfoHolder ()
  {
  }

  public VModelInfoHolder (com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHelper.type ();
  }

}
