/*
 * Marshals VBORange structs for CORBA. write and read put the two wide strings on a stream in
 * declaration order, type builds the matching struct TypeCode, and insert and extract move a value
 * into or out of an Any through those same calls.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBORangeHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(
      org.omg.CORBA.Any any,
      VBORange s)
  {
    org.omg.CORBA.portable.OutputStream stream = any.create_output_stream();
    write(stream, s);
    // Reading the written data back into the Any under type() tags it, so the equivalence check in
    // extract later succeeds.
    any.read_value(stream.create_input_stream(), type());
  }

  public static VBORange extract(
      org.omg.CORBA.Any any)
  {
    // A value with any other TypeCode is refused with BAD_OPERATION rather than read as two
    // strings.
    if (any.type().equivalent(type())) {
      final org.omg.CORBA.portable.InputStream s = any.create_input_stream();
      return read(s);
    } else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type()
  {

    // Built on the first call and then cached in typeCode_; VBORangesHelper also uses it as its
    // sequence element type.
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] smArr = new org.omg.CORBA.StructMember[2];
      smArr[0] = new org.omg.CORBA.StructMember();
      smArr[0].name = "m_Color";
      smArr[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      smArr[1] = new org.omg.CORBA.StructMember();
      smArr[1].name = "m_Uppperboundary";
      smArr[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      typeCode_ = orb.create_struct_tc(id(), "VBORange", smArr);

    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:bodashboard/VBORange:1.0";
  }

  public static VBORange read(
      org.omg.CORBA.portable.InputStream stream)
  {
    VBORange value = new VBORange();
    // Fields are read in the order write emits them; reordering either side alone breaks the wire
    // format.
    value.m_Color = stream.read_wstring();
    value.m_Uppperboundary = stream.read_wstring();
    return value;
  }

  public static void write(
      org.omg.CORBA.portable.OutputStream stream,
      VBORange value)
  {
    stream.write_wstring(value.m_Color);
    stream.write_wstring(value.m_Uppperboundary);
  }
}
