/*
 * Defines the CORBA wire form of VGraphicOptions. write emits the eight fields in a fixed order,
 * read consumes them in that same order, and type() describes them as a struct TypeCode with
 * matching member names and types. insert and extract carry this encoding inside an Any. The
 * member order in type(), read and write must stay identical, or a peer decodes values into the
 * wrong fields.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VGraphicOptionsHelper
{
  /**
   * Struct TypeCode created on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_;
  
  public static void insert(Any any, VGraphicOptions vGraphicOpts)
  {
    org.omg.CORBA.portable.OutputStream stream = any.create_output_stream();
    write(stream, vGraphicOpts);
    // Writing first and then reading the stream back lets the Any hold both the encoded struct and
    // this TypeCode.
    any.read_value(stream.create_input_stream(), type());
  }
  
  public static VGraphicOptions extract(Any any)
  {
    // The Any is decoded only when its TypeCode is equivalent to this struct; otherwise
    // BAD_OPERATION is thrown.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      
      // One StructMember per field; tk_long is the 32-bit IDL long, which maps to a Java int.
      StructMember[] members = new StructMember[8];
      members[0] = new StructMember();
      members[0].name = "m_Flags";
      members[0].type = orb.get_primitive_tc(TCKind.tk_long);
      members[1] = new StructMember();
      members[1].name = "m_LayoutParams";
      // The layout array uses the alias sequence TypeCode from VLayoutParamsListHelper, so
      // building this struct also builds that type.
      members[1].type = VLayoutParamsListHelper.type();
      members[2] = new StructMember();
      members[2].name = "m_zoomFactorInPercent";
      members[2].type = orb.get_primitive_tc(TCKind.tk_long);
      members[3] = new StructMember();
      members[3].name = "m_cutTextBorder";
      members[3].type = orb.get_primitive_tc(TCKind.tk_long);
      members[4] = new StructMember();
      members[4].name = "m_overlapX";
      members[4].type = orb.get_primitive_tc(TCKind.tk_long);
      members[5] = new StructMember();
      members[5].name = "m_overlapY";
      members[5].type = orb.get_primitive_tc(TCKind.tk_long);
      members[6] = new StructMember();
      members[6].name = "m_maxWidth";
      members[6].type = orb.get_primitive_tc(TCKind.tk_long);
      members[7] = new StructMember();
      members[7].name = "m_maxHeight";
      members[7].type = orb.get_primitive_tc(TCKind.tk_long);
      
      typeCode_ = orb.create_struct_tc(id(), "VGraphicOptions", members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:graphicsprovider/VGraphicOptions:1.0";
  }
  
  public static VGraphicOptions read(InputStream input)
  {
    VGraphicOptions value = new VGraphicOptions();
    value.m_Flags = input.read_long();
    // The layout list sits second on the wire, between m_Flags and the zoom factor, so it must be
    // read at exactly this point.
    value.m_LayoutParams = VLayoutParamsListHelper.read(input);
    value.m_zoomFactorInPercent = input.read_long();
    value.m_cutTextBorder = input.read_long();
    value.m_overlapX = input.read_long();
    value.m_overlapY = input.read_long();
    value.m_maxWidth = input.read_long();
    value.m_maxHeight = input.read_long();
    return value;
  }
  
  public static void write(OutputStream output, VGraphicOptions value)
  {
    output.write_long(value.m_Flags);
    // Fails if m_LayoutParams is null, because the list helper reads its length.
    VLayoutParamsListHelper.write(output, value.m_LayoutParams);
    output.write_long(value.m_zoomFactorInPercent);
    output.write_long(value.m_cutTextBorder);
    output.write_long(value.m_overlapX);
    output.write_long(value.m_overlapY);
    output.write_long(value.m_maxWidth);
    output.write_long(value.m_maxHeight);
  }
}
