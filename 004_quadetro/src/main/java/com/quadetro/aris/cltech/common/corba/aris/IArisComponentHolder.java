/*
 * Holds an IArisComponent reference in a public field for CORBA out and inout parameters,
 * streaming it through IArisComponentHelper and reporting the interface TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public final class IArisComponentHolder implements org.omg.CORBA.portable.Streamable
  {
  public IArisComponent value;

  public IArisComponentHolder ()
  {
  }

  public IArisComponentHolder (IArisComponent value)
  {
    this.value = value;
  }

  public void _read (org.omg.CORBA.portable.InputStream _is)
  {
    // A null reference read from the stream leaves value null.
    this.value = com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.read (_is);
  }

  public void _write (org.omg.CORBA.portable.OutputStream _os)
  {
    com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.write (_os, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.type ();
  }
}
