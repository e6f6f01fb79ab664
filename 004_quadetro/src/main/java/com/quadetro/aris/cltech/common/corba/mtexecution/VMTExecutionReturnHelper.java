/*
 * Marshals the VMTExecutionReturn struct to and from CORBA streams and Any values. type() builds
 * the struct TypeCode from four members on first use and keeps it; insert and extract wrap write
 * and read with that TypeCode. The struct is encoded field by field with no tags, so read, write
 * and the member list in type() must all keep the same order: messages, m_TargetModelGuids,
 * m_errorCode, m_byteArrayZipArchive.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TCKind;

// struct VMTExecutionReturn
@SuppressWarnings("nls")
public final class VMTExecutionReturnHelper
{
  /**
   * Cached struct TypeCode; it stays null until the first call to type() fills it.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn that)
  {
    // The value is encoded into a stream that the Any itself creates. The Any then reads it back
    // together with the struct TypeCode, so the Any ends up holding the encoded bytes rather than
    // the Java object.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnHelper.write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent to this struct's TypeCode is decoded. Any other
    // content raises BAD_OPERATION instead of being misread.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // There are exactly four members, indexed in the order that read and write process the
        // fields.
        org.omg.CORBA.StructMember[] tcStruct = new org.omg.CORBA.StructMember[4];

		tcStruct[0] = new org.omg.CORBA.StructMember();
		tcStruct[0].name = "messages";
		
		tcStruct[0].type = com.quadetro.aris.cltech.common.corba.mtexecution.VResultMessageListHelper.type ();

		tcStruct[1] = new org.omg.CORBA.StructMember();
		tcStruct[1].name = "m_TargetModelGuids";
		
		tcStruct[1].type = com.quadetro.aris.cltech.common.corba.mtexecution.VGUIDList_tHelper.type ();

		tcStruct[2] = new org.omg.CORBA.StructMember();
		tcStruct[2].name = "m_errorCode";

		// The error code is an IDL unsigned long held in a Java int, so codes above 2147483647
		// show up as negative numbers in Java.
		tcStruct[2].type = orb.get_primitive_tc(TCKind.tk_ulong);

		tcStruct[3] = new org.omg.CORBA.StructMember();
		tcStruct[3].name = "m_byteArrayZipArchive";

		tcStruct[3].type = com.quadetro.aris.cltech.common.corba.mtexecution.ByteArray_tHelper.type ();

		// The repository id comes from id(), so the TypeCode and id() cannot drift apart.
		_type = orb.create_struct_tc
        (com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturnHelper.id (),
          "VMTExecutionReturn",
		  tcStruct
        );
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:mtexecution/VMTExecutionReturn:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn value = new com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn ();
    value.messages = com.quadetro.aris.cltech.common.corba.mtexecution.VResultMessageListHelper.read(istream);
    value.m_TargetModelGuids = com.quadetro.aris.cltech.common.corba.mtexecution.VGUIDList_tHelper.read(istream);
    // This must stay third, between the GUID list and the zip archive, to match write and the
    // TypeCode.
    value.m_errorCode = istream.read_ulong();
    value.m_byteArrayZipArchive = com.quadetro.aris.cltech.common.corba.mtexecution.ByteArray_tHelper.read(istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.mtexecution.VMTExecutionReturn value)
  {
    // The fields are written in the same order that read consumes them.
    com.quadetro.aris.cltech.common.corba.mtexecution.VResultMessageListHelper.write (ostream, value.messages);
    com.quadetro.aris.cltech.common.corba.mtexecution.VGUIDList_tHelper.write (ostream, value.m_TargetModelGuids);
    ostream.write_ulong (value.m_errorCode);
    com.quadetro.aris.cltech.common.corba.mtexecution.ByteArray_tHelper.write (ostream, value.m_byteArrayZipArchive);
  }
}
