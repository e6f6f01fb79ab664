/*
 * Marshals arrays of VConsolidationSettings as an aliased, unbounded CORBA sequence. write sends
 * the element count as an unsigned long, then each element through VConsolidationSettingsHelper,
 * and read restores them in the same order. insert and extract move arrays through an Any tagged
 * with the alias TypeCode that type() creates lazily.
 */
package com.quadetro.aris.cltech.common.corba.consolidation;

import org.omg.CORBA.BAD_OPERATION;


/** Definition of a sequence of consolidation settings */
public final class ConsolidationSettingsList_tHelper
{
  /**
   * Created by the first type() call and returned unchanged by every later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reading the marshalled stream back into the Any with type() fills in both its value and its
    // type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings[] extract (org.omg.CORBA.Any a)
  {
    // Extraction succeeds only when the Any's type code is equivalent to this alias; otherwise
    // BAD_OPERATION is thrown.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // A bound of 0 makes the sequence unbounded; the alias gives it the id() string and the
      // name.
      _type = orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.consolidation.ConsolidationSettingsList_tHelper.id (), "ConsolidationSettingsList_t", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettingsHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:consolidation/ConsolidationSettingsList_t:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings value[] = null;
    // An incoming count of 0 produces an empty array and reads no elements.
    int _len0 = istream.read_ulong ();
    value = new com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettingsHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettings[] value)
  {
    // A null array throws NullPointerException here before anything is written.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.consolidation.VConsolidationSettingsHelper.write (ostream, value[_i0]);
  }

}
