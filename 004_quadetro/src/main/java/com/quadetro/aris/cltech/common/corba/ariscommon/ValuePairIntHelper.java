/*
 * Marshals the ValuePairInt struct for CORBA: write and read put key then value on a stream as two
 * IDL longs, type() builds the matching struct TypeCode once, and insert and extract move a pair
 * into and out of an Any through those same methods.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ValuePairIntHelper
{
  private static TypeCode __typeCode;

  public static void insert (Any a, ValuePairInt that)
  {
    // Writing to a scratch stream and reading it back with type() is how the Any receives both the
    // encoded pair and its TypeCode.
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ValuePairInt extract (Any a)
  {
    // An Any holding any other type fails with BAD_OPERATION instead of having its bytes misread
    // as a pair.
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    // Built on first use and kept in the static field; the member order here must match the order
    // used by read and write.
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      StructMember _members0[] = new StructMember [2];
      _members0[0] = new StructMember ();
      _members0[0].name = "key";
      _members0[0].type = orb.get_primitive_tc (TCKind.tk_long);
      _members0[1] = new StructMember ();
      _members0[1].name = "value";
      _members0[1].type = orb.get_primitive_tc (TCKind.tk_long);
      __typeCode = orb.create_struct_tc (id (), "ValuePairInt", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:ariscommon/ValuePairInt:1.0";
  }

  public static ValuePairInt read (InputStream istream)
  {
    ValuePairInt value = new ValuePairInt ();
    value.key = istream.read_long ();
    value.value = istream.read_long ();
    return value;
  }

  public static void write (OutputStream ostream, ValuePairInt value)
  {
    ostream.write_long (value.key);
    ostream.write_long (value.value);
  }

}
