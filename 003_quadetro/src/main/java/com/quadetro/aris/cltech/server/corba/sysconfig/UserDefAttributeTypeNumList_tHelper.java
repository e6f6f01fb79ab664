/*
 * Marshals the UserDefAttributeTypeNumList_t IDL alias, a sequence of CORBA long values held as a
 * Java int array. On the wire it is a ulong count followed by the values, which read and write
 * handle in bulk. insert and extract use the same format and check against the cached alias type
 * code.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UserDefAttributeTypeNumList_tHelper
{
  private static TypeCode typeCode_;

  public static void insert(Any a, int[] that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static int[] extract(Any a)
  {
    if (a.type().equivalent(type()))
      return read(a.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  /**
   * Builds the alias of an unbounded long sequence on the first call and caches it; the 0 bound
   * passed to create_sequence_tc marks the sequence as unbounded.
   */
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ =
          orb.create_alias_tc(id(), "UserDefAttributeTypeNumList_t", orb.create_sequence_tc(0, orb
              .get_primitive_tc(TCKind.tk_long)));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:sysconfig/UserDefAttributeTypeNumList_t:1.0";
  }

  /**
   * The count read first sizes the array; read_long_array then fills all entries in one call, so a
   * count of 3 reads three ints.
   */
  public static int[] read(InputStream in)
  {
    int[] that;
    int size7 = in.read_ulong();
    that = new int[size7];
    in.read_long_array(that, 0, that.length);
    return that;
  }

  /**
   * that must not be null, because its length is written first as the count that read relies on.
   */
  public static void write(OutputStream out, int[] that)
  {
    out.write_ulong(that.length);
    out.write_long_array(that, 0, that.length);
  }
}
