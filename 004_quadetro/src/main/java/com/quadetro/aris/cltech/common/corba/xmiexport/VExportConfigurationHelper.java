/*
 * Marshals VExportConfiguration structs to and from CORBA streams and Any values, and builds the
 * matching struct type code. write and read walk five members in one fixed order: the nested
 * export format through VExportFormatFromConfigFileHelper, then four booleans. The member list in
 * type() follows the same order. insert and extract both go through write and read, and both
 * attach or compare the type code from type(), which is built once and then kept in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class VExportConfigurationHelper
{
  /**
   * Cached struct type code, null until the first call to type() fills it.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * Encodes val into a stream created by the Any, then loads those bytes back into the Any under
   * this type code; the write has to finish before read_value consumes the stream.
   */
  public static void insert(org.omg.CORBA.Any any, VExportConfiguration val)
  {
    org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
    write(output, val);
    any.read_value(output.create_input_stream(), type());
  }

  /**
   * Only an Any whose type code is equivalent to type() is decoded; any other Any raises
   * BAD_OPERATION instead of reading mismatched bytes.
   */
  public static VExportConfiguration extract(org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type()))
    {
      return read(any.create_input_stream());
    }
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];

      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_ExportFormat";
      // The nested member reuses the export format struct's own type code, so a change there also
      // changes this one.
      members[0].type = VExportFormatFromConfigFileHelper.type();

      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_bShouldUseAttributeFlags";
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_bExportAttributesAsOpenTag";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_bExportAttributesAsEmbedded";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

      members[4] = new org.omg.CORBA.StructMember();
      members[4].name = "m_bGUIDAsTagValue";
      members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      typeCode_ = orb.create_struct_tc(VExportConfigurationHelper.id(), "VExportConfiguration", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:xmiexport/VExportConfiguration:1.0";
  }

  /**
   * Reads members in the order write emits them. Changing either order without the other, or
   * without the member list in type(), misaligns every later field.
   */
  public static VExportConfiguration read(org.omg.CORBA.portable.InputStream input)
  {
    VExportConfiguration result = new VExportConfiguration();
    result.m_ExportFormat = VExportFormatFromConfigFileHelper.read(input);
    result.m_bShouldUseAttributeFlags = input.read_boolean();
    result.m_bExportAttributesAsOpenTag = input.read_boolean();
    result.m_bExportAttributesAsEmbedded = input.read_boolean();
    result.m_bGUIDAsTagValue = input.read_boolean();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, VExportConfiguration val)
  {
    VExportFormatFromConfigFileHelper.write(output, val.m_ExportFormat);
    output.write_boolean(val.m_bShouldUseAttributeFlags);
    output.write_boolean(val.m_bExportAttributesAsOpenTag);
    output.write_boolean(val.m_bExportAttributesAsEmbedded);
    output.write_boolean(val.m_bGUIDAsTagValue);
  }

}
