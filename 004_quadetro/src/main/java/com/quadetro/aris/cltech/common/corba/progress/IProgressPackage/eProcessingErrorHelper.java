/*
 * Marshals eProcessingError to and from CORBA streams and Any values, and supplies its repository
 * ID and TypeCode. write puts the repository ID, the int cause and the two wide strings on the
 * stream, and read expects exactly that order, so the two methods must change together. insert and
 * extract are built on write, read and type().
 */
package com.quadetro.aris.cltech.common.corba.progress.IProgressPackage;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;

public final class eProcessingErrorHelper
{
  /**
   * Built on the first call to type() and reused after that.
   */
  private static org.omg.CORBA.TypeCode _type;

  public static eProcessingError extract (org.omg.CORBA.Any any)
  {
    // Only an Any whose TypeCode is equivalent to this exception's TypeCode is read; any other
    // type raises BAD_OPERATION.
    if (any.type().equivalent(eProcessingErrorHelper.type()))
      return eProcessingErrorHelper.read(any.create_input_stream());
    throw new BAD_OPERATION();
  }

  public static void insert (org.omg.CORBA.Any any, eProcessingError that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    eProcessingErrorHelper.write(out, that);
    // read_value copies the bytes just written back into the Any and tags them with this
    // exception's TypeCode.
    any.read_value(out.create_input_stream(), eProcessingErrorHelper.type());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // The member order and kinds (long, wstring, wstring) match the order that write and read
      // use on the stream.
      org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members[0] = new org.omg.CORBA.StructMember (
            "m_iCause",
            _tcOf_members0,
            null);
      org.omg.CORBA.TypeCode _tcOf_members1 = null;
      _tcOf_members1 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[1] = new org.omg.CORBA.StructMember (
            "m_sCause",
            _tcOf_members1,
            null);
      org.omg.CORBA.TypeCode _tcOf_members2 = null;
      _tcOf_members2 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[2] = new org.omg.CORBA.StructMember (
            "m_sErrorCode",
            _tcOf_members2,
            null);
      _type = orb.create_exception_tc (eProcessingErrorHelper.id (), "eProcessingError", _members);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:progress/IProgress/eProcessingError:1.0";
  }

  public static eProcessingError read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    if (!id ().equals (istream.read_string ()))
      throw new MARSHAL ();
    eProcessingError value = new eProcessingError ();
    value.m_iCause = istream.read_long ();
    value.m_sCause = istream.read_wstring ();
    value.m_sErrorCode = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, eProcessingError value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_long (value.m_iCause);
    ostream.write_wstring (value.m_sCause);
    ostream.write_wstring (value.m_sErrorCode);
  }

}
