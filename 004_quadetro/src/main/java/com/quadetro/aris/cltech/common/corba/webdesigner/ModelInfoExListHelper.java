/*
 * Marshals VModelInfoEx arrays as the CORBA sequence ModelInfoExList: read and write move a count
 * followed by each element through VModelInfoExHelper, insert and extract put the array into and
 * take it out of an Any, and type builds the matching TypeCode once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class ModelInfoExListHelper {
  /**
   * Alias TypeCode built on the first type() call and reused by every later call.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[] exs) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, exs);
    // Reads the just-written bytes back into the Any together with the alias TypeCode, so the Any
    // holds the value tagged with that type.
    any.read_value(out.create_input_stream(), type());
  }

  public static com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[] extract(org.omg.CORBA.Any any) {
    // Decodes only an Any whose TypeCode is equivalent to this alias; anything else raises
    // BAD_OPERATION.
    if (any.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream in = any.create_input_stream();
      return read(in);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A sequence bound of 0 means unbounded; the alias wraps it with the repository id and the
      // name ModelInfoExList.
      typeCode_ = orb.create_alias_tc(com.quadetro.aris.cltech.common.corba.webdesigner.ModelInfoExListHelper.id(), "ModelInfoExList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:webdesigner/ModelInfoExList:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[] read(final org.omg.CORBA.portable.InputStream in) {
    com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[] result;
    int length = in.read_ulong();

    result = new com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[length];
    for (int i = 0; i < result.length; i++) {
      result[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHelper.read(in);
    }

    return result;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream _out, final com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoEx[] exs) {
    // exs must not be null, since its length is taken before anything is written; the count
    // precedes the elements, matching read.
    final int length = exs.length;
    _out.write_ulong(length);
    for (int i = 0; i < length; i++) {
      com.quadetro.aris.cltech.common.corba.webdesigner.VModelInfoExHelper.write(_out, exs[i]);
    }
  }
}
