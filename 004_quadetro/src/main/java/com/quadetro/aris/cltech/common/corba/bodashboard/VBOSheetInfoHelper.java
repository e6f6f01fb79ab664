/*
 * Marshals VBOSheetInfo structs for CORBA. write and read handle the two wide strings in
 * declaration order, type builds the struct TypeCode with the same member names, and insert and
 * extract move values into and out of an Any through these calls.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBOSheetInfoHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(
      org.omg.CORBA.Any any,
      VBOSheetInfo s)
  {
    org.omg.CORBA.portable.OutputStream stream = any.create_output_stream();
    write(stream, s);
    // Reading the written data back under type() tags the Any, so a later extract accepts it.
    any.read_value(stream.create_input_stream(), type());
  }

  public static VBOSheetInfo extract(
      org.omg.CORBA.Any any)
  {
    // Any other TypeCode is refused with BAD_OPERATION instead of being decoded as two strings.
    if (any.type().equivalent(type())) {
      final org.omg.CORBA.portable.InputStream s = any.create_input_stream();
      return read(s);
    } else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type()
  {

    // Created on the first call and reused afterwards from typeCode_.
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] smArr = new org.omg.CORBA.StructMember[2];
      smArr[0] = new org.omg.CORBA.StructMember();
      smArr[0].name = "m_SheetId";
      smArr[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      smArr[1] = new org.omg.CORBA.StructMember();
      smArr[1].name = "m_Name";
      smArr[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      typeCode_ = orb.create_struct_tc(id(), "VBOSheetInfo", smArr);

    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:bodashboard/VBOSheetInfo:1.0";
  }

  public static VBOSheetInfo read(
      org.omg.CORBA.portable.InputStream stream)
  {
    VBOSheetInfo value = new VBOSheetInfo();
    // Read order must match the order in write: sheet id first, then name.
    value.m_SheetId = stream.read_wstring();
    value.m_Name = stream.read_wstring();
    return value;
  }

  public static void write(
      org.omg.CORBA.portable.OutputStream stream,
      VBOSheetInfo value)
  {
    stream.write_wstring(value.m_SheetId);
    stream.write_wstring(value.m_Name);
  }
}
