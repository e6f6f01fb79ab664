/*
 * Marshals ObjDef structs to and from CORBA streams and Any values. write and read walk the eight
 * fields in one fixed sequence (long long, string, long, long long, string, long, long, string),
 * which must match the member list in type(). insert and extract add Any handling on top: type()
 * tags the Any on the way in and is checked on the way out.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjDefHelper
{
  private static String  _id = "IDL:transfer/ObjDef:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDef that)
  {
    // Encodes into a scratch stream that the Any itself creates, then read_value loads those bytes
    // back into the Any together with the TypeCode, replacing whatever the Any held before.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDef extract (org.omg.CORBA.Any a)
  {
    // A type mismatch throws BAD_OPERATION instead of decoding bytes that were laid out for
    // another type.
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built lazily from the default ORB and kept in __typeCode. IDL long maps to Java int and
      // long long to Java long, which is why typeNum is an int and groupId is a long.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefHelper.id (), "ObjDef", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember (
          "Id",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
          null),
        new org.omg.CORBA.StructMember (
          "guid",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
          null),
        new org.omg.CORBA.StructMember (
          "typeNum",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "groupId",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
          null),
        new org.omg.CORBA.StructMember (
          "refGuid",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
          null),
        new org.omg.CORBA.StructMember (
          "subTypeNum",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "defSymbolNum",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "symbolGuid",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
          null)
      });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDef read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from a default ObjDef and then overwrites every field, so nothing set by the no-arg
    // constructor survives.
    com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDef value = new com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDef ();
    value.Id = istream.read_longlong ();
    value.guid = istream.read_string ();
    value.typeNum = istream.read_long ();
    value.groupId = istream.read_longlong ();
    value.refGuid = istream.read_string ();
    value.subTypeNum = istream.read_long ();
    value.defSymbolNum = istream.read_long ();
    value.symbolGuid = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDef value)
  {
    // Reordering any of these lines without changing read and type() in step makes the receiving
    // side assign bytes to the wrong fields.
    ostream.write_longlong (value.Id);
    ostream.write_string (value.guid);
    ostream.write_long (value.typeNum);
    ostream.write_longlong (value.groupId);
    ostream.write_string (value.refGuid);
    ostream.write_long (value.subTypeNum);
    ostream.write_long (value.defSymbolNum);
    ostream.write_string (value.symbolGuid);
  }

}
