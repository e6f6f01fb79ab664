/*
 * Marshals VBOAnalysisInstance arrays as an unbounded IDL sequence, aliased under the id from
 * id(). write emits a ulong count and then each element through VBOAnalysisInstanceHelper, and
 * read decodes the same layout. insert and extract carry this encoding inside an Any, with extract
 * rejecting Anys of a non-equivalent type. The TypeCode is built on first use and kept in a static
 * field.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOAnalysisInstanceListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;
    public static void insert (org.omg.CORBA.Any a, VBOAnalysisInstance[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Re-reading the written stream loads the value into the Any under this alias TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBOAnalysisInstance[] extract (org.omg.CORBA.Any a)
  {
    // Equivalence is checked against the alias TypeCode; a mismatch throws BAD_OPERATION.
    if ( a.type ().equivalent( type (  ) ) )
      return  read (a.create_input_stream ());
    else throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      typeCode_ = orb.create_alias_tc( id (), "VBOAnalysisInstanceList",orb.create_sequence_tc (0, VBOAnalysisInstanceHelper.type ())
);
    }
    return typeCode_;
  }

    public static String id ()
  {
    return "IDL:boanalysis/VBOAnalysisInstanceList:1.0";
  }

    public static VBOAnalysisInstance[] read(org.omg.CORBA.portable.InputStream istream)
  {
    VBOAnalysisInstance[] value = null;
    // The count is read before any elements and fixes the array length.
    int _len0 = istream.read_ulong ();
    value = new VBOAnalysisInstance[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VBOAnalysisInstanceHelper.read (istream);
  return value;
  }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VBOAnalysisInstance[] value)
  {
    // The count must precede the elements in the same order read expects; a null array throws
    // NullPointerException.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VBOAnalysisInstanceHelper.write (ostream, value[_i0]);
  }

}
