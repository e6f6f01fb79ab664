/*
 * Marshals DMSSearchType values for CORBA. The value goes on the wire as an unsigned long holding
 * its integer value, and it is read back through from_int. The same helpers also move the value
 * into and out of an Any, checked against a lazily built enum TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public final class DMSSearchTypeHelper {
  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * Writes the value into a scratch stream and then loads that stream into the Any, tagged with
   * this type's TypeCode.
   */
  public static void insert(org.omg.CORBA.Any val, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType s) {
    org.omg.CORBA.portable.OutputStream out = val.create_output_stream();
    write( out, s);
    val.read_value( out.create_input_stream(), type());
  }

  public static com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType extract(org.omg.CORBA.Any val) {
    // Rejects an Any holding a different type with BAD_OPERATION instead of misreading its
    // contents.
    if( !val.type().equivalent(type())) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return read( val.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    // Built once and then cached; the member names are listed in the order of their integer values
    // 0 to 3.
    if( typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_enum_tc( id(), "DMSSearchType", new String[]{"FILENAME","TAG","CONTENT","ALL"});
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:dmsintegration/DMSSearchType:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType read(org.omg.CORBA.portable.InputStream in) {
    // The value is read from the wire as an unsigned long and mapped back to the shared instance
    // by from_int, which throws BAD_PARAM for an out-of-range value.
    return com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType.from_int( in.read_ulong());
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.dmsintegration.DMSSearchType s) {
    out.write_ulong( s.value());
  }
}
