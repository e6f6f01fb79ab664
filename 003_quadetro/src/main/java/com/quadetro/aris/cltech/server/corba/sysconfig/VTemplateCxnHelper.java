/*
 * Marshals the nine-member VTemplateCxn struct to and from CORBA streams and Any values. The
 * TypeCode built by type() is cached in a static field after its first use; insert tags an Any
 * with it, and extract compares against it. write and read walk the members in the same order as
 * that TypeCode, so all three must change together. The order is an unsigned long mask, then six
 * longs, then the port list and the style list through their own helpers.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VTemplateCxnHelper
{
  /**
   * Filled lazily by type() and null until the first call.
   */
  private static TypeCode typeCode_ = null;

  /**
   * Marshals the struct into a scratch stream, then loads those bytes into the Any along with the
   * struct TypeCode, so the Any can later pass extract's type check.
   */
  public static void insert(Any a, VTemplateCxn that)
  {
    OutputStream out = a.create_output_stream();

    write(out, that);

    a.read_value(out.create_input_stream(), type());
  }

  public static VTemplateCxn extract(Any a)
  {
    // An Any holding any other type is rejected with BAD_OPERATION rather than misread.
    if(!a.type().equivalent(type()))
      throw new BAD_OPERATION();

    return read(a.create_input_stream());
  }

  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      ORB orb = ORB.init();
      // Member order here defines the wire layout, and it must match read and write field by
      // field.
      StructMember members[] = new StructMember[9];

      members[0] = new StructMember();
      members[0].name = "m_lMask";
      members[0].type = orb.get_primitive_tc(TCKind.tk_ulong);

      members[1] = new StructMember();
      members[1].name = "m_shCxnTypeNum";
      members[1].type = orb.get_primitive_tc(TCKind.tk_long);

      members[2] = new StructMember();
      members[2].name = "m_lCxnColor";
      members[2].type = orb.get_primitive_tc(TCKind.tk_long);

      members[3] = new StructMember();
      members[3].name = "m_lCxnWidth";
      members[3].type = orb.get_primitive_tc(TCKind.tk_long);

      members[4] = new StructMember();
      members[4].name = "m_lCxnStyle";
      members[4].type = orb.get_primitive_tc(TCKind.tk_long);

      members[5] = new StructMember();
      members[5].name = "m_lSourceArrow";
      members[5].type = orb.get_primitive_tc(TCKind.tk_long);

      members[6] = new StructMember();
      members[6].name = "m_lTargetArrow";
      members[6].type = orb.get_primitive_tc(TCKind.tk_long);

      members[7] = new StructMember();
      members[7].name = "m_lstAttrPort";
      members[7].type = AttrPortList_tHelper.type();

      members[8] = new StructMember();
      members[8].name = "m_lstAttrStyle";
      members[8].type = AttrStyleList_tHelper.type();

      typeCode_ = orb.create_struct_tc(id(), "VTemplateCxn", members);
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:sysconfig/VTemplateCxn:1.0";
  }

  /**
   * The stream carries no member names, so reading one field out of order would shift every later
   * value.
   */
  public static VTemplateCxn read(InputStream in)
  {
    VTemplateCxn that = new VTemplateCxn();

    that.m_lMask = in.read_ulong();
    that.m_shCxnTypeNum = in.read_long();
    that.m_lCxnColor = in.read_long();
    that.m_lCxnWidth = in.read_long();
    that.m_lCxnStyle = in.read_long();
    that.m_lSourceArrow = in.read_long();
    that.m_lTargetArrow = in.read_long();
    that.m_lstAttrPort = AttrPortList_tHelper.read(in);
    that.m_lstAttrStyle = AttrStyleList_tHelper.read(in);

    return that;
  }

  public static void write(OutputStream out, VTemplateCxn that)
  {
    out.write_ulong(that.m_lMask);
    out.write_long(that.m_shCxnTypeNum);
    out.write_long(that.m_lCxnColor);
    out.write_long(that.m_lCxnWidth);
    out.write_long(that.m_lCxnStyle);
    out.write_long(that.m_lSourceArrow);
    out.write_long(that.m_lTargetArrow);
    AttrPortList_tHelper.write(out, that.m_lstAttrPort);
    AttrStyleList_tHelper.write(out, that.m_lstAttrStyle);
  }

}
