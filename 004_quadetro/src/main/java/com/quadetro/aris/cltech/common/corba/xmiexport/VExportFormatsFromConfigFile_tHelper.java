/*
 * Marshals arrays of VExportFormatFromConfigFile as a CORBA sequence. write emits the element
 * count as an unsigned long and then each element through VExportFormatFromConfigFileHelper; read
 * rebuilds an array of that length the same way.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public final class VExportFormatsFromConfigFile_tHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, VExportFormatFromConfigFile[] val)
  {
    org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
    write(output, val);
    any.read_value(output.create_input_stream(), type());
  }

  public static VExportFormatFromConfigFile[] extract(org.omg.CORBA.Any any)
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
      // Alias type code over an unbounded sequence (bound 0) of the struct type code, cached in
      // typeCode_.
      typeCode_ = orb.create_alias_tc(VExportFormatsFromConfigFile_tHelper.id(), "VExportFormatsFromConfigFile_t", orb.create_sequence_tc(0, VExportFormatFromConfigFileHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:xmiexport/VExportFormatsFromConfigFile_t:1.0";
  }

  public static VExportFormatFromConfigFile[] read(org.omg.CORBA.portable.InputStream input)
  {
    VExportFormatFromConfigFile[] result;
    // The count read here sizes the array before any element is read; example: a count of 2
    // followed by two encoded structs yields a length-2 array.
    int length = input.read_ulong();
    result = new VExportFormatFromConfigFile[length];
    for (int i = 0;i < result.length; ++i)
      result[i] = VExportFormatFromConfigFileHelper.read(input);
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, VExportFormatFromConfigFile[] val)
  {
    // The length prefix has to come first so that read can allocate the array before decoding
    // elements.
    output.write_ulong(val.length);
    for (int i = 0;i < val.length; ++i)
      VExportFormatFromConfigFileHelper.write(output, val[i]);
  }

}
