/*
 * Marshals arrays of AttrOccInfo as the CORBA alias VBPAttrOccInfoList_t, an unbounded sequence.
 * write puts a ulong element count, then each element through AttrOccInfoHelper, and read consumes
 * the same layout in the same order. insert and extract wrap these around an Any, tagging it with
 * the type code that type() builds lazily and keeps in typeCode_.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

final public class VBPAttrOccInfoList_tHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any a, AttrOccInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any rereads the bytes just written under this alias type code, so a later extract finds
    // a matching type.
    a.read_value(out.create_input_stream(), type());
  }

  public static AttrOccInfo[] extract(org.omg.CORBA.Any a)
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
      typeCode_ = orb.create_alias_tc(id(), "VBPAttrOccInfoList_t", orb.create_sequence_tc(0, AttrOccInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:transfer/VBPAttrOccInfoList_t:1.0";
  }

  public static AttrOccInfo[] read(org.omg.CORBA.portable.InputStream in)
  {
    AttrOccInfo _result[];
    // A count of 0 yields an empty array and reads no elements.
    int count = in.read_ulong();
    _result = new AttrOccInfo[count];
    for (int i = 0; i < _result.length; i++)
      _result[i] = AttrOccInfoHelper.read(in);
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, AttrOccInfo[] _x)
  {
    int length = _x.length;
    out.write_ulong(length);
    for (int i = 0; i < length; i++)
      AttrOccInfoHelper.write(out, _x[i]);
  }
}
