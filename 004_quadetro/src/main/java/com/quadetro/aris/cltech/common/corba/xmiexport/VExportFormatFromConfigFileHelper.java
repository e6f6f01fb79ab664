/*
 * Marshals VExportFormatFromConfigFile structs to and from CORBA streams and Any values, and
 * builds their struct type code. write emits three wide strings and then four booleans, read
 * consumes them in that order, and type() describes the same seven members in the same order, so
 * all three must change together. The type code is created once and kept in typeCode_.
 * VExportConfigurationHelper and VExportFormatsFromConfigFile_tHelper build their own type codes
 * and streams on top of this class.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class VExportFormatFromConfigFileHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * Writes the value into a stream obtained from the Any, then reads it back into the Any together
   * with type(), which replaces whatever the Any held before.
   */
  public static void insert(org.omg.CORBA.Any any, VExportFormatFromConfigFile val)
  {
    org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
    write(output, val);
    any.read_value(output.create_input_stream(), type());
  }

  /**
   * Throws BAD_OPERATION when the Any holds a type that is not equivalent to this struct.
   */
  public static VExportFormatFromConfigFile extract(org.omg.CORBA.Any any)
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

  /**
   * Lazily builds the type code on first call; later calls return the cached instance.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[7];

      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_sExportFormatName";
      // Text members use the wide-string kind, matching the write_wstring and read_wstring calls
      // below.
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_sExportFormatDisplayName";
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_sExportFormatDescription";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_bEnableOpenTag";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

      members[4] = new org.omg.CORBA.StructMember();
      members[4].name = "m_bEnableEmbeddedTag";
      members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

      members[5] = new org.omg.CORBA.StructMember();
      members[5].name = "m_bEnableGUIDAsTagValue";
      members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);

      members[6] = new org.omg.CORBA.StructMember();
      members[6].name = "m_bGUIDAsTagValue";
      members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      // Built from the repository id returned by id(), the struct name and the seven members
      // above.
      typeCode_ = orb.create_struct_tc(VExportFormatFromConfigFileHelper.id(), "VExportFormatFromConfigFile", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:xmiexport/VExportFormatFromConfigFile:1.0";
  }

  /**
   * Decodes into a newly constructed struct, so no state is shared with earlier reads.
   */
  public static VExportFormatFromConfigFile read(org.omg.CORBA.portable.InputStream input)
  {
    VExportFormatFromConfigFile result = new VExportFormatFromConfigFile();
    result.m_sExportFormatName = input.read_wstring();
    result.m_sExportFormatDisplayName = input.read_wstring();
    result.m_sExportFormatDescription = input.read_wstring();
    result.m_bEnableOpenTag = input.read_boolean();
    result.m_bEnableEmbeddedTag = input.read_boolean();
    result.m_bEnableGUIDAsTagValue = input.read_boolean();
    result.m_bGUIDAsTagValue = input.read_boolean();
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, VExportFormatFromConfigFile val)
  {
    output.write_wstring(val.m_sExportFormatName);
    output.write_wstring(val.m_sExportFormatDisplayName);
    output.write_wstring(val.m_sExportFormatDescription);
    output.write_boolean(val.m_bEnableOpenTag);
    output.write_boolean(val.m_bEnableEmbeddedTag);
    output.write_boolean(val.m_bEnableGUIDAsTagValue);
    output.write_boolean(val.m_bGUIDAsTagValue);
  }

}
