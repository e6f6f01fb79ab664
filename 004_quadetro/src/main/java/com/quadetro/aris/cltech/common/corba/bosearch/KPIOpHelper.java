/*
 * Marshals the KPIOp enum for CORBA. write and read move it as an unsigned long, and insert and
 * extract wrap that pair in an Any tagged with the enum typecode. type builds that typecode once
 * from the singleton ORB and caches it.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class KPIOpHelper {

  private static TypeCode typeCode_;

  public static void insert(Any anAny, KPIOp that) {
    OutputStream out = anAny.create_output_stream();
    write(out, that);
    anAny.read_value(out.create_input_stream(), type());
  }

  public static KPIOp extract(Any a) {
    if (a.type().equivalent(KPIOpHelper.type())) return read(a.create_input_stream());
    throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // Under CORBA enum encoding, the position in this name array is the ulong sent on the wire,
      // so index 2 is SMALLER_THAN; reordering the names changes what each number means to a
      // receiver.
      typeCode_ = orb.create_enum_tc(id(),"KPIOp",new String [] {  "GREATER_THAN", "GRATER_EQUAL", "SMALLER_THAN", "SMALLER_EQUAL", "EQUALS" });
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:bosearch/KPIOp:1.0";
  }

  public static KPIOp read(InputStream istream) {
    return KPIOp.from_int(istream.read_ulong());
  }

  public static void write(OutputStream ostream, KPIOp value) {
    ostream.write_ulong(value.value());
  }

}
