/*
 * Marshals the mapping-type enumeration for CORBA. Each value goes on the wire as its
 * unsigned-long code. insert and extract move values into and out of an Any tagged with an enum
 * TypeCode that is built lazily.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MappingTypeHelper
{
  private static String  _id = "IDL:webuseradministrator/MappingType:1.0";

  public static void insert (Any a, MappingType that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    // Writing first and reading back lets the Any hold the encoded form and take this helper's
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static MappingType extract (Any a)
  {
    // The TypeCode is checked for equivalence before decoding, and an Any of any other type raises
    // BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // An enum TypeCode identifies members by position, so these names must stay in the same
      // order as the integer codes 0 and 1.
      __typeCode = ORB.init ().create_enum_tc (MappingTypeHelper.id (), "MappingType", new String[] { "T_DELIMITER", "T_LDAPATTR"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static MappingType read (InputStream istream)
  {
    return MappingType.from_int (istream.read_ulong ());
  }

  public static void write (OutputStream ostream, MappingType value)
  {
    ostream.write_ulong (value.value ());
  }

}
