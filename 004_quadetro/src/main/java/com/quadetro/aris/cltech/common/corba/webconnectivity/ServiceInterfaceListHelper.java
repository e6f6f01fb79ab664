/*
 * Marshals arrays of ServiceInterface as an IDL sequence aliased as ServiceInterfaceList, and
 * wraps them in Any values. On the wire the list is an unsigned long count followed by that many
 * structs, each encoded by ServiceInterfaceHelper. read and write must keep this layout in step.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class ServiceInterfaceListHelper
{
  private static org.omg.CORBA.TypeCode _tc = null;

  public static void insert (org.omg.CORBA.Any any, ServiceInterface[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static ServiceInterface[] extract (org.omg.CORBA.Any any)
  {
    // A mismatched TypeCode raises BAD_OPERATION before any bytes are read.
    if (!any.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Bound 0 makes the sequence unbounded, and the alias TypeCode carries this list's own
      // repository id.
      _tc = orb.create_alias_tc (id (), "ServiceInterfaceList", orb.create_sequence_tc (0, ServiceInterfaceHelper.type ()));
    }
    return _tc;
  }

  public static String id ()
  {
    return "IDL:webconnectivity/ServiceInterfaceList:1.0";
  }

  public static ServiceInterface[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // The count sizes the array directly. A count of 0 yields an empty array, and a count of 2
    // reads two structs in order.
    int _len0 = istream.read_ulong ();
    ServiceInterface[] value = new ServiceInterface[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
    {
      value[_o1] = ServiceInterfaceHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ServiceInterface[] value)
  {
    // The length goes first so that read can allocate the array before decoding the elements.
    ostream.write_ulong (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
    {
      ServiceInterfaceHelper.write (ostream, value[_i0]);
    }
  }

}
