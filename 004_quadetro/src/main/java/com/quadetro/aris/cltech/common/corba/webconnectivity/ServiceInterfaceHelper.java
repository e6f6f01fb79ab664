/*
 * Marshals ServiceInterface to and from CORBA streams and Any values, and builds its struct
 * TypeCode on first use. write and read must keep the same field order, oid first through
 * VSOIDHelper and then the name as a wide string, because the stream carries no field names.
 * insert writes the struct to a temporary stream and loads it into the Any together with type().
 * extract checks that TypeCode before reading.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class ServiceInterfaceHelper
{
  /**
   * Cached struct TypeCode, created on the first type() call and reused after that.
   */
  private static org.omg.CORBA.TypeCode _tc = null;

  public static void insert (org.omg.CORBA.Any any, ServiceInterface s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, s);
    any.read_value (out.create_input_stream (), type ());
  }

  public static ServiceInterface extract (org.omg.CORBA.Any any)
  {
    // An Any holding any other type is rejected with BAD_OPERATION instead of having its contents
    // read as this struct.
    if (!any.type ().equivalent (type ()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The two members are listed in the same order that read and write use on the stream.
      org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "oid";
      _members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type ();
      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "serviceInterfaceName";
      // tk_wstring matches the read_wstring and write_wstring calls below, so changing one without
      // the others makes the TypeCode disagree with the encoding.
      _members[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _tc = orb.create_struct_tc (id (), "ServiceInterface", _members);
    }
    return _tc;
  }

  public static String id ()
  {
    return "IDL:webconnectivity/ServiceInterface:1.0";
  }

  public static ServiceInterface read (org.omg.CORBA.portable.InputStream istream)
  {
    ServiceInterface value = new ServiceInterface ();
    value.oid = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read (istream);
    value.serviceInterfaceName = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ServiceInterface value)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write (ostream, value.oid);
    ostream.write_wstring (value.serviceInterfaceName);
  }

}
