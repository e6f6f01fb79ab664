/*
 * Marshals VNonUniqueCxnInfo arrays as the CORBA sequence NonUniqueCxnInfoList. write puts an
 * unsigned count and then each element through VNonUniqueCxnInfoHelper, and read takes them back
 * in the same order. insert and extract use those two methods to move the array into and out of an
 * Any, checked against an alias TypeCode that type builds on first use and caches in a static
 * field.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class NonUniqueCxnInfoListHelper {
  /**
   * Cached alias TypeCode, null until the first type() call.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any,
          com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo[] infos) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, infos);
    // Loads the freshly written stream back into the Any with the alias TypeCode, so a later
    // extract can match on type.
    any.read_value(out.create_input_stream(), type());
  }

  public static com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo[] extract(org.omg.CORBA.Any any) {
    // An Any carrying any other TypeCode is rejected with BAD_OPERATION rather than decoded.
    if (any.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream in = any.create_input_stream();
      return read(in);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Builds an alias named NonUniqueCxnInfoList over an unbounded sequence (bound 0) of the
      // element TypeCode, using the repository id from id().
      typeCode_ = orb
              .create_alias_tc(com.quadetro.aris.cltech.common.corba.webdesigner.NonUniqueCxnInfoListHelper.id(),
                      "NonUniqueCxnInfoList",
                      orb.create_sequence_tc(0,
                              com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:webdesigner/NonUniqueCxnInfoList:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo[] read(
          final org.omg.CORBA.portable.InputStream in) {
    com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo[] result;
    // Count first, then that many elements read in order; an empty sequence gives a zero-length
    // array.
    int length = in.read_ulong();

    result = new com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo[length];
    for (int i = 0; i < result.length; i++) {
      result[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfoHelper.read(in);
    }

    return result;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream _out,
          final com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo[] infos) {
    // infos must be non-null, since its length is read before anything is written.
    final int length = infos.length;
    _out.write_ulong(length);
    for (int i = 0; i < length; i++) {
      com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfoHelper.write(_out, infos[i]);
    }
  }
}
