/*
 * Marshals VNonUniqueCxnInfo to and from CORBA streams and Any values, and supplies its TypeCode
 * and repository id. read and write encode the three fields in a fixed order. insert and extract
 * move the struct in and out of an Any, using that same stream encoding and the cached TypeCode
 * from type().
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

final public class VNonUniqueCxnInfoHelper
{
  private static String  _id = "IDL:webdesigner/VNonUniqueCxnInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo that)
  {
    // insert encodes the value into a scratch output stream and then has the Any read it back
    // together with the struct TypeCode, so the Any holds its own encoded copy rather than a
    // reference to the struct.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo extract (org.omg.CORBA.Any a)
  {
    // Extraction checks the Any's TypeCode with equivalent, so an Any holding any other type
    // raises BAD_OPERATION instead of being misread.
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * The TypeCode is built on the first call to type() and reused on every later call.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // The role member is described as a wide string, which matches the write_wstring and
      // read_wstring calls below.
      _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members0[0] = new org.omg.CORBA.StructMember (
        "m_cxnRole",
        _tcOf_members0,
        null);
      _tcOf_members0 = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
        "m_cxnID",
        _tcOf_members0,
        null);
      _tcOf_members0 = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
        "m_targetID",
        _tcOf_members0,
        null);
      // The struct TypeCode lists its members in the same order that read and write use, and it is
      // tagged with the repository id from id().
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfoHelper.id (), "VNonUniqueCxnInfo", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo value = new com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo ();
    // The read order of role, cxnID, then targetID must match the order in write exactly;
    // reordering either one alone corrupts every value on the wire.
    value.m_cxnRole = istream.read_wstring ();
    value.m_cxnID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read (istream);
    value.m_targetID = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webdesigner.VNonUniqueCxnInfo value)
  {
    ostream.write_wstring (value.m_cxnRole);
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write (ostream, value.m_cxnID);
    com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.write (ostream, value.m_targetID);
  }

}
