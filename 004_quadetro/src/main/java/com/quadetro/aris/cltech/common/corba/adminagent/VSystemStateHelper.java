/*
 * Marshals the system-state struct for CORBA: it reads and writes the six fields on portable
 * streams, packs the struct into and out of Any values, and builds its struct TypeCode. The member
 * order in type() is the wire order used by read and write. That order is the server id through
 * ServerId_tHelper, then four wide strings, then the service-state list through
 * VServiceStateList_tHelper. Changing one of these without the others would misalign every field
 * after it.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VSystemStateHelper
{
  /**
   * Holds the struct TypeCode, which is created on the first call to type() and reused after that.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.adminagent.VSystemState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Marshals into a scratch output stream, then loads those bytes back into the Any with this
    // struct's TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }
  public static com.quadetro.aris.cltech.common.corba.adminagent.VSystemState extract (org.omg.CORBA.Any a)
  {
    // Decoding happens only when the Any's TypeCode is equivalent to this struct's; otherwise
    // BAD_OPERATION is thrown.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember [] _members = new org.omg.CORBA.StructMember [6];
      // The server id's member type comes from ServerId_tHelper, matching the helper that read and
      // write use for that field. The text fields are declared as wide strings to match
      // read_wstring and write_wstring.
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = com.quadetro.aris.cltech.common.corba.adminagent.ServerId_tHelper.type ();
      _members[0] = new org.omg.CORBA.StructMember (
        "ServerID",
        _tcOf_members0,
        null);
      _members[1] = new org.omg.CORBA.StructMember (
        "HostName",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _members[2] = new org.omg.CORBA.StructMember (
        "IPAddress",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _members[3] = new org.omg.CORBA.StructMember (
        "OSName",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _members[4] = new org.omg.CORBA.StructMember (
        "OSVersion",
        orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _members[5] = new org.omg.CORBA.StructMember (
        "ServiceStates",
        com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateList_tHelper.type (),
        null);
      _type = orb.create_struct_tc (com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateHelper.id (), "VSystemState", _members);
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:adminagent/VSystemState:1.0";
  }
  public static com.quadetro.aris.cltech.common.corba.adminagent.VSystemState read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.VSystemState value = new com.quadetro.aris.cltech.common.corba.adminagent.VSystemState ();
    value.ServerID = com.quadetro.aris.cltech.common.corba.adminagent.ServerId_tHelper.read (istream);
    value.HostName = istream.read_wstring ();
    value.IPAddress = istream.read_wstring ();
    value.OSName = istream.read_wstring ();
    value.OSVersion = istream.read_wstring ();
    value.ServiceStates = com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateList_tHelper.read (istream);
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.adminagent.VSystemState value)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.ServerId_tHelper.write (ostream, value.ServerID);
    ostream.write_wstring (value.HostName);
    ostream.write_wstring (value.IPAddress);
    ostream.write_wstring (value.OSName);
    ostream.write_wstring (value.OSVersion);
    com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateList_tHelper.write (ostream, value.ServiceStates);
  }
}
