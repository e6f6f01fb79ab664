/*
 * Marshals VAccountLog to and from CORBA streams and Any values, and describes it with a struct
 * TypeCode. read and write handle the eleven fields in one fixed order. That order must match the
 * member order in type(), since the stream carries no field names. insert and extract are built on
 * read and write and use the cached TypeCode.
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

public final class VAccountLogHelper {
  /**
   * Built on the first call to type() and reused on every later call.
   */
  private static TypeCode typeCode_;
  
  public static void insert(Any any, VAccountLog s) {
    // The value is written to a scratch stream and then read into the Any together with the struct
    // TypeCode, so the Any holds both the data and its type.
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static VAccountLog extract(Any any) {
    // Only an Any whose type is equivalent to this struct's TypeCode is read; anything else raises
    // BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream()); 
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type() {
    // The build runs while typeCode_ is still null. ORB.init() with no arguments supplies the
    // singleton ORB, which creates the primitive and struct type codes.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[11];
      members[0] = new StructMember();
      (members[0]).name = "m_sDbSrv";
      (members[0]).type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[1] = new StructMember();
      (members[1]).name = "m_sDbName";
      (members[1]).type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[2] = new StructMember();
      (members[2]).name = "m_sUser";
      (members[2]).type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[3] = new StructMember();
      (members[3]).name = "m_Filter";
      (members[3]).type = ArisGUIDHelper.type();
      members[4] = new StructMember();
      (members[4]).name = "m_ClientType";
      (members[4]).type = ClientTypeHelper.type();
      members[5] = new StructMember();
      (members[5]).name = "m_Start";
      (members[5]).type = orb.get_primitive_tc(TCKind.tk_longlong);
      members[6] = new StructMember();
      (members[6]).name = "m_End";
      (members[6]).type = orb.get_primitive_tc(TCKind.tk_longlong);
      // The client IP is the only string declared as narrow tk_string, and read and write use
      // read_string and write_string for it to match.
      members[7] = new StructMember();
      (members[7]).name = "m_sClientIP";
      (members[7]).type = orb.get_primitive_tc(TCKind.tk_string);
      members[8] = new StructMember();
      (members[8]).name = "m_sClientHost";
      (members[8]).type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[9] = new StructMember();
      (members[9]).name = "m_ClientLicenseKey";
      (members[9]).type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[10] = new StructMember();
      (members[10]).name = "m_ClientID";
      (members[10]).type = GUIDHelper.type();
      typeCode_ = orb.create_struct_tc(id(), "VAccountLog", members);
    } 
    
    return typeCode_;
  }
  
  public static String id() {
    return "IDL:licenseservice/VAccountLog:1.0";
  }
  
  public static VAccountLog read(InputStream istream) {
    VAccountLog s = new VAccountLog();
    s.m_sDbSrv = istream.read_wstring();
    s.m_sDbName = istream.read_wstring();
    s.m_sUser = istream.read_wstring();
    s.m_Filter = ArisGUIDHelper.read(istream);
    s.m_ClientType = ClientTypeHelper.read(istream);
    s.m_Start = istream.read_longlong();
    s.m_End = istream.read_longlong();
    s.m_sClientIP = istream.read_string();
    s.m_sClientHost = istream.read_wstring();
    s.m_ClientLicenseKey = istream.read_wstring();
    s.m_ClientID = GUIDHelper.read(istream);
    return s;
  }
  
  public static void write(OutputStream ostream, VAccountLog s) {
    ostream.write_wstring(s.m_sDbSrv);
    ostream.write_wstring(s.m_sDbName);
    ostream.write_wstring(s.m_sUser);
    ArisGUIDHelper.write(ostream, s.m_Filter);
    ClientTypeHelper.write(ostream, s.m_ClientType);
    ostream.write_longlong(s.m_Start);
    ostream.write_longlong(s.m_End);
    ostream.write_string(s.m_sClientIP);
    ostream.write_wstring(s.m_sClientHost);
    ostream.write_wstring(s.m_ClientLicenseKey);
    GUIDHelper.write(ostream, s.m_ClientID);
  }
}
