/*
 * Streamable wrapper around one Record for out and inout parameters; _read replaces value with
 * RecordHelper.read, _write passes value to RecordHelper.write, and _type returns the cached union
 * TypeCode.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class RecordHolder implements org.omg.CORBA.portable.Streamable
{
  public Record value = null;

  public RecordHolder ()
  {
  }

  public RecordHolder (Record initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RecordHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RecordHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RecordHelper.type ();
  }

}
