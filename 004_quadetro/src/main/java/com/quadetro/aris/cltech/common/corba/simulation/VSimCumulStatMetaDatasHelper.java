/*
 * Marshals arrays of VSimCumulStatMetaData as a CORBA sequence aliased under its own repository
 * id. write puts an unsigned long element count followed by each element through
 * VSimCumulStatMetaDataHelper, and read consumes the same layout in the same order. insert and
 * extract move an array into or out of an Any by going through write and read. Both check against
 * the type code that type() builds once and then reuses.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimCumulStatMetaDatasHelper {
  /**
   * Built on the first call to type() and reused after that, so every caller compares against the
   * same instance.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, VSimCumulStatMetaData[] aVal) {
    OutputStream os = any.create_output_stream();
    VSimCumulStatMetaDatasHelper.write(os, aVal);
    any.read_value(os.create_input_stream(), VSimCumulStatMetaDatasHelper.type());
  }

  public static VSimCumulStatMetaData[] extract(Any any) {
    if(any.type().equivalent(VSimCumulStatMetaDatasHelper.type())) {
      return VSimCumulStatMetaDatasHelper.read(any.create_input_stream());
    } else {
      throw new BAD_OPERATION();
    }
  }

  public static TypeCode type() {
    if(typeCode_ == null) {
      ORB orb = ORB.init();
      // A bound of 0 makes the sequence unbounded. The alias wraps it so the type code carries
      // this helper's repository id rather than an anonymous sequence type.
      typeCode_ = orb.create_alias_tc(VSimCumulStatMetaDatasHelper.id(), "VSimCumulStatMetaDatas", orb.create_sequence_tc(0, VSimCumulStatMetaDataHelper.type()));
    }

    return typeCode_;
  }

  public static String id() {
    return "IDL:simulation/VSimCumulStatMetaDatas:1.0";
  }

  public static VSimCumulStatMetaData[] read(InputStream in) {
    // The unsigned length is read into a Java int and used directly as the array size, so the
    // stream must hold exactly that many encoded elements.
    int len = in.read_ulong();
    VSimCumulStatMetaData[] ret = new VSimCumulStatMetaData[len];

    for(int i = 0; i < len; ++i) {
      ret[i] = VSimCumulStatMetaDataHelper.read(in);
    }

    return ret;
  }

  public static void write(OutputStream out, VSimCumulStatMetaData[] val) {
    // An empty array writes only a zero count. A null array throws NullPointerException at
    // val.length.
    out.write_ulong(val.length);

    for(int i = 0; i < val.length; ++i) {
      VSimCumulStatMetaDataHelper.write(out, val[i]);
    }

  }
}
