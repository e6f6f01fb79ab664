/*
 * Marshals RowItem, an alias for an unbounded sequence of StatValue, to and from streams and CORBA
 * Any values, and leaves element marshalling to StatValueHelper. The alias TypeCode is built on
 * first use and cached in _type.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

final public class RowItemHelper
{
  private static org.omg.CORBA.TypeCode _type;
  
  /**
   * Writes the array to a scratch output stream, then reads it back into the Any under the alias
   * TypeCode, so the Any ends up holding the encoded sequence.
   */
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.simulation.StatValue[] value) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    com.quadetro.aris.cltech.common.corba.simulation.RowItemHelper.write (out, value);
    any.read_value (out.create_input_stream (), type ());
  }
  
  public static com.quadetro.aris.cltech.common.corba.simulation.StatValue[] extract (org.omg.CORBA.Any any) {
    if (any.type ().equivalent (type ())) {
      return read (any.create_input_stream ());
    } else {
      throw new org.omg.CORBA.BAD_OPERATION ();
    }	
  }
  
  public static org.omg.CORBA.TypeCode type () {
    if (_type == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Bound 0 in create_sequence_tc means the sequence has no length limit.
      _type = orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.simulation.RowItemHelper.id (), "RowItem", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.simulation.StatValueHelper.type ()));
    }
    return _type;
  }
  
  public static String id () {
    return "IDL:simulation/RowItem:1.0";
  }
  
  /**
   * Reads the ulong element count first, then that many StatValues in order. A count of 0 gives an
   * empty array, never null.
   */
  public static com.quadetro.aris.cltech.common.corba.simulation.StatValue[] read (org.omg.CORBA.portable.InputStream istream) {
    com.quadetro.aris.cltech.common.corba.simulation.StatValue[] value = null;
    int length = istream.read_ulong ();						
    value = new com.quadetro.aris.cltech.common.corba.simulation.StatValue[length];		
    for (int i = 0;i < value.length; ++i)
    value[i] = com.quadetro.aris.cltech.common.corba.simulation.StatValueHelper.read (istream);		
    return value;
  }
  
  /**
   * Mirrors read: for a two-element array it writes 2, then both elements. A null array throws
   * NullPointerException at value.length.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.simulation.StatValue[] value) {
    ostream.write_ulong (value.length);
    for (int i = 0;i < value.length; ++i)
    com.quadetro.aris.cltech.common.corba.simulation.StatValueHelper.write (ostream, value[i]);
  }
}
