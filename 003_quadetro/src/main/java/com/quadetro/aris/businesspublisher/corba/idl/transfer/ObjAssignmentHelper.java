/*
 * Converts an ObjAssignment, a pair of 64-bit ids, to and from CORBA streams and Any values. write
 * and read handle the raw stream in the fixed order modelId then objDefId. insert and extract wrap
 * those two methods with an Any, and type() supplies the struct TypeCode that both use to tag the
 * Any and to check it.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjAssignmentHelper
{
  private static String  _id = "IDL:transfer/ObjAssignment:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignment that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignment extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent to type() is decoded; any other content throws
    // BAD_OPERATION rather than being read with the wrong layout.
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
      // Built once from the default ORB on the first call and cached in __typeCode; the member
      // list must keep the same order and kinds as read and write.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignmentHelper.id (), "ObjAssignment", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember (
          "modelId",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
          null),
        new org.omg.CORBA.StructMember (
          "objDefId",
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

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignment read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignment value = new com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignment ();
    value.modelId = istream.read_longlong ();
    value.objDefId = istream.read_longlong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjAssignment value)
  {
    ostream.write_longlong (value.modelId);
    ostream.write_longlong (value.objDefId);
  }

}
