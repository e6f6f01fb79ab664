/*
 * Streamable wrapper around a VSystemState array so the list can travel as an out or inout
 * argument. _read, _write and _type all delegate to VSystemStateList_tHelper, and value is null
 * until set.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VSystemStateList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.adminagent.VSystemState value[] = null;

  public VSystemStateList_tHolder ()
  {
  }

  public VSystemStateList_tHolder (com.quadetro.aris.cltech.common.corba.adminagent.VSystemState[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held array with a newly decoded one rather than filling the old one.
    value = com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateList_tHelper.type ();
  }

}
