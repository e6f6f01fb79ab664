/*
 * Marshals the VServiceInfo struct for CORBA. write and read move ServerID and then ServiceID
 * through portable streams via their id helpers. insert and extract wrap that encoding in an Any.
 * type() assembles the struct TypeCode from the two member TypeCodes on first call and caches it
 * in typeCode_, and extract checks the Any against that TypeCode before decoding.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VServiceInfoHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert( org.omg.CORBA.Any a , VServiceInfo that)
  {
    // Encoding to a scratch stream and reading it back is how the Any acquires both the bytes and
    // this struct's TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write (out, that);
    a.read_value (out.create_input_stream(), type());
  }

  public static VServiceInfo extract (org.omg.CORBA.Any a)
  {
    // A TypeCode mismatch raises BAD_OPERATION rather than decoding bytes of another type as this
    // struct.
    if (a.type().equivalent (type()))
      return read (a.create_input_stream());
    else {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode _tcOf_members = null;
      _tcOf_members = ServerId_tHelper.type ();
      _members[0] = new org.omg.CORBA.StructMember ("ServerID", _tcOf_members, null);
      _tcOf_members = ServiceId_tHelper.type ();
      _members[1] = new org.omg.CORBA.StructMember ("ServiceID", _tcOf_members, null);
      typeCode_ = orb.create_struct_tc (VServiceInfoHelper.id (), "VServiceInfo", _members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:adminagent/VServiceInfo:1.0";
  }

  public static VServiceInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    VServiceInfo value = new VServiceInfo ();
    // The read order must match write and the member order in type(): ServerID first, then
    // ServiceID.
    value.ServerID = ServerId_tHelper.read (istream);
    value.ServiceID = ServiceId_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VServiceInfo value)
  {
    ServerId_tHelper.write (ostream, value.ServerID);
    ServiceId_tHelper.write (ostream, value.ServiceID);
  }

}
