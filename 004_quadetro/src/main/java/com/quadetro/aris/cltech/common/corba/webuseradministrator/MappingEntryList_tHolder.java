/*
 * Wraps a MappingEntry array for CORBA out or inout arguments, handing its stream and type
 * handling to MappingEntryList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class MappingEntryList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public MappingEntry value[] = null;

  public MappingEntryList_tHolder ()
  {
  }

  public MappingEntryList_tHolder (MappingEntry[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Reading replaces value with a new array of the decoded length.
    value = MappingEntryList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MappingEntryList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MappingEntryList_tHelper.type ();
  }

}
