/*
 * Holds a VSystemState in a Streamable wrapper for out and inout arguments. Read, write and
 * TypeCode lookup are delegated to VSystemStateHelper, and value is null until set by a
 * constructor or by _read.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VSystemStateHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.adminagent.VSystemState value = null;

  public VSystemStateHolder ()
  {
  }

  public VSystemStateHolder (com.quadetro.aris.cltech.common.corba.adminagent.VSystemState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded struct, dropping any earlier value from the holder.
    value = com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateHelper.type ();
  }

}
