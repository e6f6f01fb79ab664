/*
 * Marshals VClientReportResultData for CORBA. write emits the byte array through octetlistHelper
 * and then the boolean, and read consumes them in the same order. Unlike the exception helper, no
 * repository id is written or checked. insert and extract pass the struct through an Any, and
 * type() describes the same two members as a struct TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VClientReportResultDataHelper
{
  public static void insert (Any a, VClientReportResultData that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    // The Any is loaded by reading back the bytes just written, tagged with this struct's
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VClientReportResultData extract (Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    // Thrown when the Any's type is not equivalent to this struct's TypeCode.
    throw new BAD_OPERATION ();
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    // Created once, on the first call, and then reused from the static field.
    if (__typeCode == null)
    {
      ORB orb = ORB.init ();
      StructMember[] _members0 = new StructMember [2];
      _members0[0] = new StructMember (
        "m_aCompressedReportResultFile",
        octetlistHelper.type (),
        null);
      _members0[1] = new StructMember (
        "m_bError",
        orb.get_primitive_tc (TCKind.tk_boolean),
        null);
      __typeCode = orb.create_struct_tc (VClientReportResultDataHelper.id (), "VClientReportResultData", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:rpts/VClientReportResultData:1.0";
  }

  public static VClientReportResultData read (InputStream istream)
  {
    VClientReportResultData value = new VClientReportResultData ();
    // The read order must match write and the member order in type(): the byte list first, then
    // the boolean.
    value.m_aCompressedReportResultFile = octetlistHelper.read (istream);
    value.m_bError = istream.read_boolean ();
    return value;
  }

  public static void write (OutputStream ostream, VClientReportResultData value)
  {
    octetlistHelper.write (ostream, value.m_aCompressedReportResultFile);
    ostream.write_boolean (value.m_bError);
  }

}
