/*
 * Marshals the client-info struct for CORBA. write and read stream its eleven fields in one fixed
 * order. type() builds the matching struct TypeCode on first use and keeps it. insert and extract
 * move a value into and out of an Any through these methods. The field order in write, read and
 * the member list in type() must stay identical, and each field must keep the same narrow-string,
 * wide-string or long kind in all three, or encoded values no longer decode.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
* Helper class for : VClientInfo
*/

public final class VClientInfoHelper
{
  /**
   * Null until the first call to type(), then reused by later calls.
   */
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert (Any a, VClientInfo that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    // The value is first written to a scratch stream, then loaded into the Any together with this
    // struct's TypeCode, so the Any's contents and type stay consistent.
    a.read_value (out.create_input_stream (), type ());
  }
  public static VClientInfo extract (Any a)
  {
    // Any TypeCode that is not equivalent to this struct's is rejected with BAD_OPERATION before
    // anything is read.
    if ( !a.type().equivalent (type()) )
      throw new BAD_OPERATION ();
    return read (a.create_input_stream ());
  }
  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // The no-argument ORB.init() gives the singleton ORB, which here only serves as a factory
      // for primitive and struct TypeCodes.
      ORB orb = ORB.init ();
      // The eleven members follow the order used by read and write.
      StructMember[] members = new org.omg.CORBA.StructMember[ 11 ];
      members[0] = new org.omg.CORBA.StructMember ();
      members[0].name = "m_ClientID";
      members[0].type = GUIDHelper.type ();
      members[1] = new org.omg.CORBA.StructMember ();
      members[1].name = "m_IPAddr";
      members[1].type = orb.get_primitive_tc (TCKind.tk_string);
      members[2] = new org.omg.CORBA.StructMember ();
      members[2].name = "m_HostName";
      members[2].type = orb.get_primitive_tc (TCKind.tk_wstring);
      members[3] = new org.omg.CORBA.StructMember ();
      members[3].name = "m_User";
      members[3].type = orb.get_primitive_tc (TCKind.tk_wstring);
      members[4] = new org.omg.CORBA.StructMember ();
      members[4].name = "m_GUILocale";
      members[4].type = orb.get_primitive_tc (TCKind.tk_long);
      members[5] = new org.omg.CORBA.StructMember ();
      members[5].name = "m_LicenseKey";
      members[5].type = orb.get_primitive_tc (TCKind.tk_wstring);
      members[6] = new org.omg.CORBA.StructMember ();
      members[6].name = "m_ClientOEMProfile";
      members[6].type = orb.get_primitive_tc (TCKind.tk_string);
      members[7] = new org.omg.CORBA.StructMember ();
      members[7].name = "m_ClientText";
      members[7].type = orb.get_primitive_tc (TCKind.tk_wstring);
      members[8] = new org.omg.CORBA.StructMember ();
      members[8].name = "m_ClientTimeZone";
      members[8].type = orb.get_primitive_tc (TCKind.tk_long);
      members[9] = new org.omg.CORBA.StructMember ();
      members[9].name = "m_ClientType";
      members[9].type = ClientTypeHelper.type ();
      members[10] = new org.omg.CORBA.StructMember ();
      members[10].name = "m_ClientVersion";
      members[10].type = orb.get_primitive_tc (TCKind.tk_wstring);
      // The struct TypeCode carries the repository ID from id(), which the equivalence check in
      // extract compares.
      typeCode_ = orb.create_struct_tc (VClientInfoHelper.id (), "VClientInfo", members);
    }
    return typeCode_;
  }
  public static String id ()
  {
    return "IDL:licenseservice/VClientInfo:1.0";
  }
  public static VClientInfo read (InputStream istream)
  {
    // The fields are read in the exact order that write emits them.
    VClientInfo value = new VClientInfo ();
    value.m_ClientID = GUIDHelper.read (istream);
    value.m_IPAddr = istream.read_string ();
    value.m_HostName = istream.read_wstring ();
    value.m_User = istream.read_wstring ();
    value.m_GUILocale = istream.read_long ();
    value.m_LicenseKey = istream.read_wstring ();
    value.m_ClientOEMProfile = istream.read_string ();
    value.m_ClientText = istream.read_wstring ();
    value.m_ClientTimeZone = istream.read_long ();
    value.m_ClientType = ClientTypeHelper.read (istream);
    value.m_ClientVersion = istream.read_wstring ();
    return value;
  }
  public static void write (OutputStream ostream, VClientInfo value)
  {
    GUIDHelper.write (ostream, value.m_ClientID);
    // IP address and OEM profile go out as narrow strings; host name, user, license key, client
    // text and version go out as wide strings, matching their TypeCode kinds.
    ostream.write_string (value.m_IPAddr);
    ostream.write_wstring (value.m_HostName);
    ostream.write_wstring (value.m_User);
    ostream.write_long (value.m_GUILocale);
    ostream.write_wstring (value.m_LicenseKey);
    ostream.write_string (value.m_ClientOEMProfile);
    ostream.write_wstring (value.m_ClientText);
    ostream.write_long (value.m_ClientTimeZone);
    ClientTypeHelper.write (ostream, value.m_ClientType);
    ostream.write_wstring (value.m_ClientVersion);
  }
}
