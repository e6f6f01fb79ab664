/*
 * Marshals eClientType for CORBA as an unsigned long ordinal. write sends value(), read maps it
 * back with from_int, type() builds the enum TypeCode once, and insert and extract wrap these
 * methods for an Any.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eClientTypeHelper
{
  private static TypeCode __typeCode;

  public static void insert (Any a, eClientType that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eClientType extract (Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      String _members0[] = new String [2];
      // Member order in the TypeCode must match the ordinals, WEB at 0 and WIN at 1.
      _members0[0] = "WEB";
      _members0[1] = "WIN";
      __typeCode = orb.create_enum_tc (id (), "eClientType", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:ariscommon/eClientType:1.0";
  }

  public static eClientType read (InputStream istream)
  {
    // An ordinal outside 0..1 read from the stream makes from_int throw BAD_PARAM.
    return eClientType.from_int (istream.read_ulong ());
  }

  public static void write (OutputStream ostream, eClientType value)
  {
    ostream.write_ulong (value.value ());
  }

}
