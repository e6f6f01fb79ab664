/*
 * Marshals arrays of VMoveElementInfo as the CORBA sequence alias VMoveElementInfoList, to and
 * from streams and Any values. read and write put a length prefix before the elements and hand
 * each element to VMoveElementInfoHelper, and insert and extract are built on them.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VMoveElementInfoListHelper
{
  private static String  _id = "IDL:webdesigner/VMoveElementInfoList:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized, so only one thread builds and caches the type code even when first calls run
   * concurrently.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded; the next line wraps it in an alias carrying this
      // list's repository id and name.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHelper.type ());
        __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoListHelper.id (), "VMoveElementInfoList", __typeCode);
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo value[] = null;
    // The length read from the stream sizes the array, and the elements are then read in order; a
    // length of 0 yields an empty array.
    int _len0 = istream.read_ulong ();
    value = new com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfo[] value)
  {
    // A null array throws NullPointerException here, so callers must pass at least an empty array.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.quadetro.aris.cltech.common.corba.webdesigner.VMoveElementInfoHelper.write (ostream, value[_i0]);
  }

}
