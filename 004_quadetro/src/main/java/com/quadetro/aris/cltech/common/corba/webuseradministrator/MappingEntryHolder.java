/*
 * Wraps a MappingEntry for passing as a CORBA out or inout argument, with all stream and type work
 * done by MappingEntryHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class MappingEntryHolder implements org.omg.CORBA.portable.Streamable
{
  public MappingEntry value = null;

  public MappingEntryHolder ()
  {
  }

  public MappingEntryHolder (MappingEntry initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.webuseradministrator.MappingEntryHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be a non-null, initialized entry, since the helper reads its tag first.
    com.quadetro.aris.cltech.common.corba.webuseradministrator.MappingEntryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.webuseradministrator.MappingEntryHelper.type ();
  }

}
