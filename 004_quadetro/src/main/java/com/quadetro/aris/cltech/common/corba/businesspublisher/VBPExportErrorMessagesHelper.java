/*
 * Marshals VBPExportErrorMessages to and from CORBA streams and Any values, and builds its
 * two-member struct TypeCode once, on first use. insert and extract go through write and read.
 * extract refuses an Any whose TypeCode is not equivalent.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.BAD_OPERATION;

final public class VBPExportErrorMessagesHelper
{
  private static String  _id = "IDL:businesspublisher/VBPExportErrorMessages:1.0";

  public static void insert (org.omg.CORBA.Any a, VBPExportErrorMessages that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBPExportErrorMessages extract (org.omg.CORBA.Any a)
  {
    // A mismatched or empty Any raises BAD_OPERATION rather than being decoded.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member order here (long, then wide string) must match read and write, since the stream
      // carries only values.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHelper.id (), "VBPExportErrorMessages", new org.omg.CORBA.StructMember[]  {
        new org.omg.CORBA.StructMember (
          "m_nErrorLevel",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "m_sErrorMessage",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
          null)
      });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VBPExportErrorMessages read (org.omg.CORBA.portable.InputStream istream)
  {
    VBPExportErrorMessages value = new VBPExportErrorMessages ();
    // The error level is read as a 32-bit CORBA long, then the message as a wide string, in the
    // same order that write uses.
    value.m_nErrorLevel = istream.read_long ();
    value.m_sErrorMessage = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBPExportErrorMessages value)
  {
    ostream.write_long (value.m_nErrorLevel);
    ostream.write_wstring (value.m_sErrorMessage);
  }

}
