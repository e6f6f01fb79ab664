/*
 * Converts ObjDefShortcut values to and from CORBA streams and Any containers. read and write move
 * Id, guid, groupId and shortcutForId in that order, matching the struct TypeCode built by type().
 * insert and extract route through those two methods and use the TypeCode to tag an Any and to
 * check it before decoding.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjDefShortcutHelper
{
  private static String  _id = "IDL:transfer/ObjDefShortcut:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcut that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The round trip through a fresh stream gives the Any both the encoded bytes and its TypeCode
    // in one step.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcut extract (org.omg.CORBA.Any a)
  {
    // Equivalence is checked rather than identity, so a structurally equal TypeCode from elsewhere
    // still passes.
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
      // Created from the default ORB on the first use and afterwards returned from the static
      // cache.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcutHelper.id (), "ObjDefShortcut", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember (
          "Id",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
          null),
        new org.omg.CORBA.StructMember (
          "guid",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
          null),
        new org.omg.CORBA.StructMember (
          "groupId",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
          null),
        new org.omg.CORBA.StructMember (
          "shortcutForId",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
          null)
      });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcut read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcut value = new com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcut ();
    // read must consume exactly what write produced, field for field; otherwise every later field
    // on the stream is misaligned.
    value.Id = istream.read_longlong ();
    value.guid = istream.read_string ();
    value.groupId = istream.read_longlong ();
    value.shortcutForId = istream.read_longlong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjDefShortcut value)
  {
    ostream.write_longlong (value.Id);
    ostream.write_string (value.guid);
    ostream.write_longlong (value.groupId);
    ostream.write_longlong (value.shortcutForId);
  }

}
