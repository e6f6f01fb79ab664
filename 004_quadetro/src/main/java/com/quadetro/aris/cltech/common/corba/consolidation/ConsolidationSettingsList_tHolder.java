/*
 * Holds a VConsolidationSettings array in a mutable public field so it can travel as a CORBA
 * Streamable. _read, _write and _type all go through ConsolidationSettingsList_tHelper, which
 * keeps the stream layout and type code identical to that helper's.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;


/** Definition of a sequence of consolidation settings */
public final class ConsolidationSettingsList_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or by _read; writing while it is null fails in the helper.
   */
  public com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings value[] = null;

  public ConsolidationSettingsList_tHolder ()
  {
  }

  public ConsolidationSettingsList_tHolder (com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the current array with the one just read.
    value = com.quadetro.aris.cltech.common.corba.consolidation.ConsolidationSettingsList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.consolidation.ConsolidationSettingsList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.consolidation.ConsolidationSettingsList_tHelper.type ();
  }

}
