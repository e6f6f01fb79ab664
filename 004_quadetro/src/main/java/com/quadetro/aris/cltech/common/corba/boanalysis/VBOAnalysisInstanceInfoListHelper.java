/*
 * Marshals VBOAnalysisInstanceInfo arrays as an unbounded IDL sequence, aliased under the
 * repository id from id(). write puts a ulong count followed by each element through
 * VBOAnalysisInstanceInfoHelper, and read consumes them in the same order. insert and extract wrap
 * that encoding in an Any. type() builds the TypeCode once and caches it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOAnalysisInstanceInfoListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;
    public static void insert (org.omg.CORBA.Any a, VBOAnalysisInstanceInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The marshalled bytes are read back into the Any, tagged with this alias type so that
    // extract's equivalence check can match it later.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBOAnalysisInstanceInfo[] extract (org.omg.CORBA.Any a)
  {
    // A type mismatch raises BAD_OPERATION instead of attempting to decode foreign data.
    if ( a.type ().equivalent( type (  ) ) )
      return  read (a.create_input_stream ());
    else throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // In create_sequence_tc, a bound of 0 means the sequence has no length limit.
      typeCode_ = orb.create_alias_tc( id (), "VBOAnalysisInstanceInfoList",orb.create_sequence_tc (0, VBOAnalysisInstanceInfoHelper.type ())
);
    }
    return typeCode_;
  }

    public static String id ()
  {
    return "IDL:boanalysis/VBOAnalysisInstanceInfoList:1.0";
  }

    public static VBOAnalysisInstanceInfo[] read(org.omg.CORBA.portable.InputStream istream)
  {
    VBOAnalysisInstanceInfo[] value = null;
    // The leading count sizes the array before any element is read, e.g. 3 followed by three
    // encoded elements.
    int _len0 = istream.read_ulong ();
    value = new VBOAnalysisInstanceInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VBOAnalysisInstanceInfoHelper.read (istream);
  return value;
  }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VBOAnalysisInstanceInfo[] value)
  {
    // The count must come first because read relies on it; a null array throws
    // NullPointerException here.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VBOAnalysisInstanceInfoHelper.write (ostream, value[_i0]);
  }

}
