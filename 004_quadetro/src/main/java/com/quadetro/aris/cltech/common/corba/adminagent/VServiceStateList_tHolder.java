/*
 * Holds a VServiceState array so CORBA can pass a whole list as an out or inout parameter.
 * Marshalling and the type code come from VServiceStateList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VServiceStateList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.adminagent.VServiceState value[] = null;

  public VServiceStateList_tHolder ()
  {
  }

  public VServiceStateList_tHolder (com.quadetro.aris.cltech.common.corba.adminagent.VServiceState[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces the array reference with a newly decoded array sized from the stream's length prefix.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateList_tHelper.type ();
  }

}
