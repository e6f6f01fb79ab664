/*
 * Marshals BPELResult to and from CORBA streams and Any values. write sends the messages through
 * VErrorMessagesListHelper and then the error code as an unsigned long, and read takes them back
 * in that same order. That order must stay in step with the member order declared in type().
 * insert and extract move a value through an Any using the cached struct TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public final class BPELResultHelper
{
  /**
   * Built on the first call to type() and reused after that.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.bpel.BPELResult that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Writing the value and then reading it back loads the encoded bytes into the Any together
    // with the struct TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }
  public static com.quadetro.aris.cltech.common.corba.bpel.BPELResult extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    // An Any whose TypeCode is not equivalent to the BPELResult struct gets BAD_OPERATION instead
    // of a value.
    throw new org.omg.CORBA.BAD_OPERATION ();
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember _members[] = null;
      _members = new org.omg.CORBA.StructMember [2];
      _members[0] = new org.omg.CORBA.StructMember ();
      _members[0].name = "messages";
      _members[0].type = VErrorMessagesListHelper.type ();
      _members[1] = new org.omg.CORBA.StructMember ();
      _members[1].name = "m_errorCode";
      _members[1].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
      typeCode_ = _orb.create_struct_tc (BPELResultHelper.id (), "BPELResult", _members);
    }
    return typeCode_;
  }
  public static String id ()
  {
    return "IDL:bpel/BPELResult:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.bpel.BPELResult read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.bpel.BPELResult value = new com.quadetro.aris.cltech.common.corba.bpel.BPELResult ();
    value.messages = com.quadetro.aris.cltech.common.corba.bpel.VErrorMessagesListHelper.read (istream);
    value.m_errorCode = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.bpel.BPELResult value)
  {
    com.quadetro.aris.cltech.common.corba.bpel.VErrorMessagesListHelper.write (ostream, value.messages);
    ostream.write_ulong (value.m_errorCode);
  }

}
