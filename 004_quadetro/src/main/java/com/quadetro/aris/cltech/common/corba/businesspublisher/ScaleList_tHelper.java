/*
 * Marshals the IDL alias ScaleList_t, an unbounded sequence of 32-bit longs, as a Java int array.
 * The write method sends a ulong count and then the values, and read consumes them in that same
 * order. The insert and extract methods carry the value in a CORBA Any under the alias TypeCode
 * that type() caches.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public final class ScaleList_tHelper
{
  /**
   * Filled on the first call to type() and returned on every later call.
   */
  private static TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any a, int[] that)
  {
    OutputStream output = a.create_output_stream();
    ScaleList_tHelper.write(output, that);
    a.read_value(output.create_input_stream(), type());
  }

  /**
   * An Any of any other TypeCode is rejected with BAD_OPERATION instead of being read.
   */
  public static int[] extract(org.omg.CORBA.Any a)
  {
    if (a.type().equivalent(type()))
    {
      return ScaleList_tHelper.read(a.create_input_stream());
    }

    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // A bound of 0 means unbounded, and each element is a tk_long, which maps to Java int.
      TypeCode alias = orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long));
      typeCode_ = orb.create_alias_tc(ScaleList_tHelper.id(), "ScaleList_t", alias);
    }

    return typeCode_; 
  }

  public static String id()
  {
    return "IDL:businesspublisher/ScaleList_t:1.0";
  }

  public static int[] read(org.omg.CORBA.portable.InputStream input)
  {
    int[] that;
    // The count prefix sizes the array, so {3} is read back as ulong 1 followed by one long.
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
