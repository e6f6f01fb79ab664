/*
 * Marshals a sequence of VGUID values for CORBA. write puts an unsigned-long count on the stream
 * and then each element through VGUIDHelper, and read reverses that order. insert and extract wrap
 * the same encoding in an Any, with extract checking the type code first. The type code is built
 * lazily on first use as an alias, named by id(), over an unbounded sequence of the VGUID type,
 * and is cached in a static field shared by all callers.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.ORB;

public final class GUIDList_tHelper {
  /**
   * Stays null until the first call to type(), which builds the type code and reuses it
   * afterwards.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  public static void insert(org.omg.CORBA.Any any,
      com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] value) {
    final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, value);
    // The value is encoded into a fresh stream and read back, so the Any ends up holding the
    // encoded sequence under this alias type code.
    any.read_value(out.create_input_stream(), type());
  }

  public static com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] extract(
      final org.omg.CORBA.Any any) {
    // An Any carrying any other type code is rejected with BAD_OPERATION instead of being decoded.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    } else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      final ORB orb = ORB.init();
      // Bound 0 passed to create_sequence_tc makes the sequence unbounded.
      _type = orb.create_alias_tc(
          com.quadetro.aris.cltech.common.corba.xmiexport.GUIDList_tHelper
              .id(),
          "GUIDList_t",
          orb.create_sequence_tc(
              0,
              com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper
                  .type()));
    }
    return _type;
  }

  public static String id() {
    return "IDL:xmiexport/GUIDList_t:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] read(
      final org.omg.CORBA.portable.InputStream istream) {
    com.quadetro.aris.cltech.common.corba.ariscommon.VGUID value[] = null;
    // The count comes first on the wire; for example, 3 followed by three VGUID encodings yields a
    // three-element array.
    int length = istream.read_ulong();
    value = new com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[length];
    for (int i = 0; i < value.length; ++i) {
      value[i] = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper
          .read(istream);
    }
    return value;
  }

  public static void write(
      final org.omg.CORBA.portable.OutputStream ostream,
      final com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] value) {
    // A null array throws NullPointerException here, because its length is read before anything
    // else is written.
    ostream.write_ulong(value.length);
    for (int i = 0; i < value.length; ++i) {
      com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.write(
          ostream, value[i]);
    }
  }

}
