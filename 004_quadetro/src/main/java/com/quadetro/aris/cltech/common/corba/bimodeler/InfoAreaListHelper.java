/*
 * Marshals InfoAreaList, an alias for an unbounded sequence of InfoArea structs. On the stream the
 * list is a length followed by each element through InfoAreaHelper. The alias type code is built
 * once, and insert and extract wrap read and write around an Any.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.BAD_OPERATION;

public final class InfoAreaListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, InfoArea[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static InfoArea[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A bound of 0 means the sequence is unbounded. The alias carries its own repository id and
      // name over the InfoArea struct type code.
      _type = orb.create_alias_tc (InfoAreaListHelper.id (), "InfoAreaList", orb.create_sequence_tc (0, InfoAreaHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:bimodeler/InfoAreaList:1.0";
  }

  /**
   * The unsigned length is read into an int, and it sizes the array before exactly that many
   * structs are read.
   */
  public static InfoArea[] read (org.omg.CORBA.portable.InputStream istream)
  {
    InfoArea value[] = null;
    int _len0 = istream.read_ulong ();
    value = new InfoArea[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = InfoAreaHelper.read (istream);
    return value;
  }

  /**
   * The array must be non-null, because its length is written before any element.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, InfoArea[] value)
  {
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      InfoAreaHelper.write (ostream, value[_i0]);
  }

}
