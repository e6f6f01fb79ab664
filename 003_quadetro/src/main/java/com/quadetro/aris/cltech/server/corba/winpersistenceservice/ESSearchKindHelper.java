/*
 * Carries search-kind values over CORBA streams and Any containers. write sends the int as an
 * unsigned long, and read maps it back through ESSearchKind.from_int. type() lazily creates and
 * caches the enum TypeCode used by insert, extract and the holder.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class ESSearchKindHelper {
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, ESSearchKind that) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static ESSearchKind extract(org.omg.CORBA.Any any) {
    // Reads only if the Any holds an equivalent enum TypeCode; any other type throws
    // BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Labels are indexed by int value and must stay in step with ESSearchKind's constants.
      String[] labels = new String[8];
      labels[0] = "SK_MODEL";
      labels[1] = "SK_OBJDEF";
      labels[2] = "SK_CXNDEF";
      labels[3] = "SK_EXTCXNDEF";
      labels[4] = "SK_TEXTDEF";
      labels[5] = "SK_GROUP";
      labels[6] = "SK_USER";
      labels[7] = "SK_USERGROUP";
      typeCode_ = orb.create_enum_tc(id(), "ESSearchKind", labels);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:winpersistenceservice/ESSearchKind:1.0";
  }

  public static ESSearchKind read(org.omg.CORBA.portable.InputStream in) {
    int value = in.read_ulong();
    return ESSearchKind.from_int(value);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out,
                           ESSearchKind that) {
    out.write_ulong(that.value());
  }

}
