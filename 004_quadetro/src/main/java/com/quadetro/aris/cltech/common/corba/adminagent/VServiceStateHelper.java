/*
 * Marshals VServiceState structs for CORBA. write and read move the six fields through a stream in
 * a fixed order, type builds the matching struct type code, and insert and extract move a struct
 * into and out of an Any through those methods. write, read and the type code all use the order
 * ID, Name, isRecoverable, Type, State, ValuePairs. Changing that order in one place without the
 * others would make encoded streams unreadable.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VServiceStateHelper
{
  private static String  _id = "IDL:adminagent/VServiceState:1.0";

  /**
   * Writes the struct to a stream created by the Any, then has the Any read that stream back under
   * this type code, so the Any ends up holding both the encoded value and its type.
   */
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.adminagent.VServiceState that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.adminagent.VServiceState extract (org.omg.CORBA.Any a)
  {
    // Decoding goes ahead only when the Any's type code is equivalent to this struct's; any other
    // content raises BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Cached type code, built on the first call to type() and returned unchanged on later calls.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = com.quadetro.aris.cltech.common.corba.adminagent.ServiceId_tHelper.type ();
      _members0[0] = new org.omg.CORBA.StructMember (
        "ID",
        _tcOf_members0,
        null);
      // Name is a wide string, so read and write use the wstring calls rather than the narrow
      // string ones.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members0[1] = new org.omg.CORBA.StructMember (
        "Name",
        _tcOf_members0,
        null);
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members0[2] = new org.omg.CORBA.StructMember (
        "isRecoverable",
        _tcOf_members0,
        null);
      _tcOf_members0 = com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHelper.type ();
      _members0[3] = new org.omg.CORBA.StructMember (
        "Type",
        _tcOf_members0,
        null);
      _tcOf_members0 = com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHelper.type ();
      _members0[4] = new org.omg.CORBA.StructMember (
        "State",
        _tcOf_members0,
        null);
      _tcOf_members0 = com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper.type ();
      _members0[5] = new org.omg.CORBA.StructMember (
        "ValuePairs",
        _tcOf_members0,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quadetro.aris.cltech.common.corba.adminagent.VServiceStateHelper.id (), "VServiceState", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Fields are read in exactly the order write emits them; ID, Type, State and ValuePairs are
   * decoded by their own helpers.
   */
  public static com.quadetro.aris.cltech.common.corba.adminagent.VServiceState read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.VServiceState value = new com.quadetro.aris.cltech.common.corba.adminagent.VServiceState ();
    value.ID = com.quadetro.aris.cltech.common.corba.adminagent.ServiceId_tHelper.read (istream);
    value.Name = istream.read_wstring ();
    value.isRecoverable = istream.read_boolean ();
    value.Type = com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHelper.read (istream);
    value.State = com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHelper.read (istream);
    value.ValuePairs = com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.adminagent.VServiceState value)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.ServiceId_tHelper.write (ostream, value.ID);
    ostream.write_wstring (value.Name);
    ostream.write_boolean (value.isRecoverable);
    com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHelper.write (ostream, value.Type);
    com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHelper.write (ostream, value.State);
    com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper.write (ostream, value.ValuePairs);
  }

}
