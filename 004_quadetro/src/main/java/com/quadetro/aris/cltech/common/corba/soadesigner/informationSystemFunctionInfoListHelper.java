/*
 * Marshals informationSystemFunctionInfo arrays as an IDL sequence: a ulong count, then each
 * element in order, with each element encoded by informationSystemFunctionInfoHelper. type() wraps
 * an unbounded sequence of the struct's type code in an alias. insert and extract use write and
 * read against that alias.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

//	list of informationSystemFunctionInfo
public final class informationSystemFunctionInfoListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo[] extract (org.omg.CORBA.Any any)
  {
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    else
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Bound 0 in create_sequence_tc makes the sequence unbounded, and the alias gives the list
      // its own repository id and name.
      _type = orb.create_alias_tc (com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoListHelper.id (), "informationSystemFunctionInfoList", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:soadesigner/informationSystemFunctionInfoList:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo value[] = null;
    // The count read here sizes the array, so a count of 0 yields an empty array rather than null.
    int _len0 = istream.read_ulong ();
    value = new com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfo[] value)
  {
    // value must not be null, because its length is written first and a null array throws
    // NullPointerException.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.soadesigner.informationSystemFunctionInfoHelper.write (ostream, value[_i0]);
  }

}
