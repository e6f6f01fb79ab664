/*
 * Moves node-kind values through CORBA streams and Any containers. write puts the value on the
 * wire as an unsigned long, and read maps it back with ESNodeType.from_int. type() builds the enum
 * TypeCode once and caches it for use by insert, extract and the holder.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class ESNodeTypeHelper {
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, ESNodeType that) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    // Fills the Any by reading back what was just written, tagged with the cached enum TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  public static ESNodeType extract(org.omg.CORBA.Any any) {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Label positions must match the int values, since the enum TypeCode names its members by
      // index.
      String[] labels = new String[14];
      labels[0] = "NT_NIL";
      labels[1] = "NT_BINOP";
      labels[2] = "NT_ATTRTEXT";
      labels[3] = "NT_ATTRTEXTANDLONG";
      labels[4] = "NT_ATTRDOUBLE";
      labels[5] = "NT_ATTRDOUBLEANDLONG";
      labels[6] = "NT_ATTRDATE";
      labels[7] = "NT_ATTRTIME";
      labels[8] = "NT_ATTRPERIOD";
      labels[9] = "NT_ATTRTIMESTAMP";
      labels[10] = "NT_ATTRGUIDANDLONG";
      labels[11] = "NT_ATTRLONG";
      labels[12] = "NT_EXISTS";
      labels[13] = "NT_NOTEXISTS";
      typeCode_ = orb.create_enum_tc(id(), "ESNodeType", labels);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:winpersistenceservice/ESNodeType:1.0";
  }

  public static ESNodeType read(org.omg.CORBA.portable.InputStream in) {
    // A value outside 0..13 makes from_int throw BAD_PARAM.
    int value = in.read_ulong();
    return ESNodeType.from_int(value);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out,
                           ESNodeType that) {
    out.write_ulong(that.value());
  }

}
