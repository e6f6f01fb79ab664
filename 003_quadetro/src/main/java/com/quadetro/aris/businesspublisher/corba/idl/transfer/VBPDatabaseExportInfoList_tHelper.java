/*
 * Marshals VBPDatabaseExportInfo arrays as the unbounded-sequence alias
 * VBPDatabaseExportInfoList_t. The wire form is a ulong count followed by each struct written by
 * VBPDatabaseExportInfoHelper, and read rebuilds an array of that length. The alias type code
 * wraps the element type code, so the first type() call here also builds the struct's type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

final public class VBPDatabaseExportInfoList_tHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any a, VBPDatabaseExportInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VBPDatabaseExportInfo[] extract(org.omg.CORBA.Any a)
  {
    if (a.type().equivalent(type()))
      return read(a.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Bound 0 in create_sequence_tc marks the sequence as unbounded.
      typeCode_ = orb.create_alias_tc(id(), "VBPDatabaseExportInfoList_t", orb.create_sequence_tc(0, VBPDatabaseExportInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:transfer/VBPDatabaseExportInfoList_t:1.0";
  }

  public static VBPDatabaseExportInfo[] read(org.omg.CORBA.portable.InputStream in)
  {
    VBPDatabaseExportInfo _result[];
    // For example, a count of 3 allocates three slots and reads three structs in turn; a count of
    // 0 gives an empty array.
    int count = in.read_ulong();
    _result = new VBPDatabaseExportInfo[count];
    for (int i = 0; i < _result.length; i++)
      _result[i] = VBPDatabaseExportInfoHelper.read(in);
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VBPDatabaseExportInfo[] _x)
  {
    int length = _x.length;
    out.write_ulong(length);
    for (int i = 0; i < length; i++)
      VBPDatabaseExportInfoHelper.write(out, _x[i]);
  }
}
