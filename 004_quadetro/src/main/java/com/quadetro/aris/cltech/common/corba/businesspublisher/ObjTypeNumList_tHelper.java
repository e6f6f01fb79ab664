/*
 * Marshals the IDL alias ObjTypeNumList_t, an unbounded sequence of 32-bit longs, as a Java int
 * array. The write method puts the element count as a ulong and then the elements, and read takes
 * them back in that same order. The insert and extract methods wrap that format in a CORBA Any
 * tagged with the alias TypeCode, which type() builds once and caches.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public final class ObjTypeNumList_tHelper
{
  /**
   * Stays null until the first call to type() and is reused after that.
   */
  private static TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any a, int[] that)
  {
    OutputStream output = a.create_output_stream();
    ObjTypeNumList_tHelper.write(output, that);
    // Reads the bytes just written back into the Any under the alias TypeCode, so the Any holds
    // both the value and its type.
    a.read_value(output.create_input_stream(), type());
  }

  public static int[] extract(org.omg.CORBA.Any a)
  {
    // Accepts only an Any whose TypeCode is equivalent to this alias; any other type throws
    // BAD_OPERATION.
    if (a.type().equivalent(type()))
    {
      return ObjTypeNumList_tHelper.read(a.create_input_stream());
    }

    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // A bound of 0 makes the sequence unbounded, and tk_long is the 32-bit CORBA long that maps
      // to Java int.
      TypeCode alias = orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long));
      typeCode_ = orb.create_alias_tc(ObjTypeNumList_tHelper.id(), "ObjTypeNumList_t", alias);
    }

    return typeCode_; 
  }

  public static String id()
  {
    return "IDL:businesspublisher/ObjTypeNumList_t:1.0";
  }

  public static int[] read(org.omg.CORBA.portable.InputStream input)
  {
    int[] that;
    // The count prefix sizes the array, so {5, 7} is read back as ulong 2 followed by the two
    // longs.
    final int length = input.read_ulong(); 
    that = new int[length];
    input.read_long_array(that, 0, length);
    return that;
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, int[] that)
  {
	final int length = that.length;
    output.write_ulong(length);
    output.write_long_array(that, 0, length);
  }
}
