/*
 * Marshals ObjOcc structs to and from CORBA streams and Any values. write and read traverse the
 * nineteen fields in one fixed order and hand aPosition and size to PositionHelper and
 * DimensionHelper, so those nested structs are encoded inline between hints and symbolGuid. type()
 * builds the matching struct TypeCode, embedding the TypeCodes those two helpers return. insert
 * and extract wrap the stream methods with an Any that is tagged with that TypeCode and checked
 * against it.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjOccHelper
{
  private static String  _id = "IDL:transfer/ObjOcc:1.0";

  /**
   * The Any creates its own output stream and the struct is written there. read_value then loads
   * the bytes back along with type(), so the Any's previous contents and type are replaced.
   */
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOcc that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOcc extract (org.omg.CORBA.Any a)
  {
    // Decoding is attempted only when the Any's TypeCode is equivalent to type(); an Any holding
    // any other type throws BAD_OPERATION.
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
      // Built once from the default ORB and then cached. Building it calls PositionHelper.type()
      // and DimensionHelper.type(), so the TypeCodes of those helpers are captured inside this one
      // from then on.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOccHelper.id (), "ObjOcc", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember (
          "Id",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
          null),
        new org.omg.CORBA.StructMember (
          "modelId",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
          null),
        new org.omg.CORBA.StructMember (
          "unionId",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
          null),
        new org.omg.CORBA.StructMember (
          "zOrder",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "definitionId",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
          null),
        new org.omg.CORBA.StructMember (
          "flags",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "hints",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "aPosition",
          com.quadetro.aris.businesspublisher.corba.idl.transfer.PositionHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "size",
          com.quadetro.aris.businesspublisher.corba.idl.transfer.DimensionHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "symbolGuid",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
          null),
        new org.omg.CORBA.StructMember (
          "symbolNum",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "pen_width",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "pen_style",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "pen_color",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "brush_type",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "brush_color",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "brush_color2",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "externalGuid",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
          null),
        new org.omg.CORBA.StructMember (
          "seqNum",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null)
      });
    }
    // Later calls return the cached instance without rebuilding it.
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOcc read (org.omg.CORBA.portable.InputStream istream)
  {
    // Consumes the stream strictly in write's order: three long longs, a long, a long long, two
    // longs, the nested Position and Dimension, a string, seven longs, a string, and a final long.
    com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOcc value = new com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOcc ();
    value.Id = istream.read_longlong ();
    value.modelId = istream.read_longlong ();
    value.unionId = istream.read_longlong ();
    value.zOrder = istream.read_long ();
    value.definitionId = istream.read_longlong ();
    value.flags = istream.read_long ();
    value.hints = istream.read_long ();
    // The nested structs are read here, between hints and symbolGuid, so PositionHelper and
    // DimensionHelper must consume exactly what their write counterparts produced for the
    // following fields to line up.
    value.aPosition = com.quadetro.aris.businesspublisher.corba.idl.transfer.PositionHelper.read (istream);
    value.size = com.quadetro.aris.businesspublisher.corba.idl.transfer.DimensionHelper.read (istream);
    value.symbolGuid = istream.read_string ();
    value.symbolNum = istream.read_long ();
    value.pen_width = istream.read_long ();
    value.pen_style = istream.read_long ();
    value.pen_color = istream.read_long ();
    value.brush_type = istream.read_long ();
    value.brush_color = istream.read_long ();
    value.brush_color2 = istream.read_long ();
    // externalGuid is the second string and comes after the seven ints, not next to symbolGuid.
    value.externalGuid = istream.read_string ();
    value.seqNum = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.businesspublisher.corba.idl.transfer.ObjOcc value)
  {
    // In CDR each IDL long is a Java int written as four bytes and each long long is a Java long
    // written as eight, plus any alignment padding.
    ostream.write_longlong (value.Id);
    ostream.write_longlong (value.modelId);
    ostream.write_longlong (value.unionId);
    ostream.write_long (value.zOrder);
    ostream.write_longlong (value.definitionId);
    ostream.write_long (value.flags);
    ostream.write_long (value.hints);
    // Nested structs are delegated here so that their encoding lives in one place; the same
    // position in read must call the matching helpers.
    com.quadetro.aris.businesspublisher.corba.idl.transfer.PositionHelper.write (ostream, value.aPosition);
    com.quadetro.aris.businesspublisher.corba.idl.transfer.DimensionHelper.write (ostream, value.size);
    ostream.write_string (value.symbolGuid);
    ostream.write_long (value.symbolNum);
    ostream.write_long (value.pen_width);
    ostream.write_long (value.pen_style);
    ostream.write_long (value.pen_color);
    ostream.write_long (value.brush_type);
    ostream.write_long (value.brush_color);
    ostream.write_long (value.brush_color2);
    ostream.write_string (value.externalGuid);
    ostream.write_long (value.seqNum);
  }

}
