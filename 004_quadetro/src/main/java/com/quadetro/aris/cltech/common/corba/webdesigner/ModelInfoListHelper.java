/*
 * Marshals VModelInfo arrays as the CORBA sequence ModelInfoList, writing or reading a count and
 * then each element through VModelInfoHelper. insert and extract wrap the same steps around an
 * Any, and type lazily builds and caches the alias TypeCode that both of them check against.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class ModelInfoListHelper {
  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * Writes the array into a stream made by the Any, then loads that stream into the Any under this
   * alias TypeCode.
   */
  public static void insert(org.omg.CORBA.Any any, VModelInfo[] infos) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, infos);
    any.read_value(out.create_input_stream(), type());
  }

  public static VModelInfo[] extract(org.omg.CORBA.Any any) {
    // Type check before decoding: a mismatched Any raises BAD_OPERATION instead of being read.
    if (any.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream in = any.create_input_stream();
      return read(in);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Unbounded sequence (bound 0) of the VModelInfo TypeCode, wrapped in an alias carrying the
      // repository id.
      typeCode_ = orb.create_alias_tc(com.quadetro.aris.cltech.common.corba.webdesigner.ModelInfoListHelper.id(), "ModelInfoList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:webdesigner/ModelInfoList:1.0";
  }

  public static VModelInfo[] read(final org.omg.CORBA.portable.InputStream in) {
    VModelInfo[] result;
    // The count is read first, then exactly that many elements in order, mirroring write.
    int length = in.read_ulong();

    result = new VModelInfo[length];
    for (int i = 0; i < result.length; i++) {
      result[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHelper.read(in);
    }

    return result;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream _out, final VModelInfo[] infos) {
    // infos must not be null, since its length is read before writing.
    final int length = infos.length;
    _out.write_ulong(length);
    for (int i = 0; i < length; i++) {
      com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoHelper.write(_out, infos[i]);
    }
  }
}
