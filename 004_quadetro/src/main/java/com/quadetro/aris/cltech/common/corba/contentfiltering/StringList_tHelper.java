/*
 * Static CORBA helper for StringList_t, an alias of an unbounded sequence of strings, mapped to
 * String[]. Arrays go on the wire as an unsigned length followed by each string. Any values are
 * filled by writing to a temporary stream first.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class StringList_tHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, String[] val)
  {
    // Writes the array into a stream created from the Any, then has the Any read it back tagged
    // with the alias type code.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static String[] extract(Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      TypeCode _string_tc = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
             // A bound of 0 in create_sequence_tc marks the sequence as unbounded.
             typeCode_ = orb.create_alias_tc(id(), "StringList_t",
orb.create_sequence_tc(0, _string_tc));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:contentfiltering/StringList_t:1.0";
  }

  public static String[] read(InputStream input)
  {
    // The ulong length lands in a Java int, so a length above Integer.MAX_VALUE turns negative and
    // the array allocation throws.
    int result_len = input.read_ulong();
    String[] result = new String[result_len];
    for(int i=0; i<result_len; i++)
    {
      result[i] = input.read_string();
    }
    return result;
  }

  public static void write(OutputStream output, String[] val)
  {
    int result_len=val.length;
    // For example, {"a","b"} is written as length 2, then "a", then "b"; an empty array writes
    // only the length 0.
    output.write_ulong(result_len);
    for(int i=0; i<result_len; i++)
      output.write_string(val[i]);
  }
}
