/*
 * Converts VTemplateInformation to and from CORBA streams and Anys and describes it with a struct
 * TypeCode. write and read handle the fields in a fixed order: a 32-bit long for the model type,
 * then the GUID through VGUIDHelper. That order must match the members built in type() and the
 * layout the other side expects. insert writes the value to an output stream and loads that stream
 * into the Any, and extract reads it back after checking the TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

@SuppressWarnings("restriction")
public final class VTemplateInformationHelper {
  /**
   * Created by type() on first use and reused afterwards.
   */
  private static TypeCode typeCode_;

  public static void insert(final org.omg.CORBA.Any any, final VTemplateInformation value) {
    final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    VTemplateInformationHelper.write(out, value);
    any.read_value(out.create_input_stream(), VTemplateInformationHelper.type());
  }

  public static VTemplateInformation extract(final org.omg.CORBA.Any any) {
    // An Any whose TypeCode is not equivalent to this struct's raises BAD_OPERATION and is not
    // read.
    if (any.type().equivalent(VTemplateInformationHelper.type())) {
      return VTemplateInformationHelper.read(any.create_input_stream());
    } else {
      throw new BAD_OPERATION();
    }
  }

  public static TypeCode type() {
    if (VTemplateInformationHelper.typeCode_ == null) {
      final ORB orb = ORB.init();
      final StructMember[] members = new StructMember[2];
      members[0] = new StructMember();
      members[0].name = "m_lModelType";
      members[0].type = orb.get_primitive_tc(TCKind.tk_long);
      members[1] = new StructMember();
      members[1].name = "m_TemplateGuid";
      members[1].type = VGUIDHelper.type();
      VTemplateInformationHelper.typeCode_ = orb.create_struct_tc(VTemplateInformationHelper.id(),
          "VTemplateInformation", members);
    }
    return VTemplateInformationHelper.typeCode_;
  }

  public static String id() {
    return "IDL:mtcommon/VTemplateInformation:1.0";
  }

  public static VTemplateInformation read(final org.omg.CORBA.portable.InputStream istream) {
    final VTemplateInformation value = new VTemplateInformation();
    value.m_lModelType = istream.read_long();
    value.m_TemplateGuid = VGUIDHelper.read(istream);
    return value;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream ostream,
      final VTemplateInformation value) {
    ostream.write_long(value.m_lModelType);
    VGUIDHelper.write(ostream, value.m_TemplateGuid);
  }

}
