/*
 * Marshals a VTemplateInformation array as the IDL alias VTemplateInformationList_t, an unbounded
 * sequence of the struct. On the wire the array is an unsigned 32-bit element count followed by
 * each struct as VTemplateInformationHelper writes it, and read expects exactly that layout.
 * insert and extract move the array through an Any's streams, and extract checks the alias
 * TypeCode first.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

@SuppressWarnings("restriction")
public final class VTemplateInformationList_tHelper {
  private static TypeCode typeCode_;

  public static void insert(final org.omg.CORBA.Any any, final VTemplateInformation[] value) {
    final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    VTemplateInformationList_tHelper.write(out, value);
    any.read_value(out.create_input_stream(), VTemplateInformationList_tHelper.type());
  }

  public static VTemplateInformation[] extract(final org.omg.CORBA.Any any) {
    if (any.type().equivalent(VTemplateInformationList_tHelper.type())) {
      return VTemplateInformationList_tHelper.read(any.create_input_stream());
    } else {
      throw new BAD_OPERATION();
    }
  }

  public static TypeCode type() {
    if (VTemplateInformationList_tHelper.typeCode_ == null) {
      final ORB orb = ORB.init();
      // A bound of 0 makes the sequence unbounded; the alias wraps it so that the Any carries the
      // mtcommon name.
      VTemplateInformationList_tHelper.typeCode_ = orb.create_alias_tc(
          VTemplateInformationList_tHelper.id(), "VTemplateInformationList_t",
          orb.create_sequence_tc(0, VTemplateInformationHelper.type()));
    }
    return VTemplateInformationList_tHelper.typeCode_;
  }

  public static String id() {
    return "IDL:mtcommon/VTemplateInformationList_t:1.0";
  }

  public static VTemplateInformation[] read(final org.omg.CORBA.portable.InputStream istream) {
    VTemplateInformation[] value = null;
    // The count read first sets the array size, e.g. a count of 2 reads two structs in order.
    final int length = istream.read_ulong();
    value = new VTemplateInformation[length];
    for (int i = 0; i < value.length; ++i) {
      value[i] = VTemplateInformationHelper.read(istream);
    }
    return value;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream ostream,
      final VTemplateInformation[] value) {
    ostream.write_ulong(value.length);
    for (int i = 0; i < value.length; ++i) {
      VTemplateInformationHelper.write(ostream, value[i]);
    }
  }

}
