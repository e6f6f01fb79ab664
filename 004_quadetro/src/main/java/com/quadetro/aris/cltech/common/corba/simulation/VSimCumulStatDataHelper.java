/*
 * Marshals VSimCumulStatData structs to and from CORBA streams and Any values, and describes the
 * struct's layout as a TypeCode. write and read encode m_StatsID first and then the table, with
 * the table handled by TableHelper. insert and extract go through those same two methods, using a
 * temporary stream inside the Any.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL definition of struct "VSimCumulStatData"
 */

public final class VSimCumulStatDataHelper
{
  /**
   * Cached TypeCode. It stays null until type() first runs, and every later call reuses it.
   */
  private static TypeCode _type = null;
  public static void insert (Any a, VSimCumulStatData that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }
  public static VSimCumulStatData extract (Any a)
  {
    // Decoding happens only when the Any's TypeCode is equivalent to this struct's TypeCode; any
    // other content raises BAD_OPERATION and is not read.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }
  public static TypeCode type ()
  {
    if (_type == null)
    {
      _type = ORB.init ().create_struct_tc (id (), "VSimCumulStatData", new StructMember[]{
        new StructMember ("m_StatsID", ORB.init ().get_primitive_tc (TCKind.from_int (3)), null),
        new StructMember ("m_CumulStatData", TableHelper.type (), null),
      });
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:simulation/VSimCumulStatData:1.0";
  }
  public static VSimCumulStatData read (InputStream istream)
  {
    VSimCumulStatData value = new VSimCumulStatData ();
    // Fields must be read in the same order write emits them and type() lists them. Reading the
    // table before the id would misalign the stream.
    value.m_StatsID = istream.read_long ();
    value.m_CumulStatData = TableHelper.read (istream);
    return value;
  }
  public static void write (OutputStream ostream, VSimCumulStatData value)
  {
    ostream.write_long (value.m_StatsID);
    TableHelper.write (ostream, value.m_CumulStatData);
  }
}
