/*
 * Marshals VDMSFileTransferItem for CORBA. read and write stream its two fields, type builds the
 * matching struct TypeCode, and insert and extract move a value into and out of an Any by way of
 * those methods.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;


public final class VDMSFileTransferItemHelper
{
  private static String  _id = "IDL:dmsintegration/VDMSFileTransferItem:1.0";

  /**
   * The value is written to a stream created by the Any, then read back into the Any under this
   * struct's TypeCode, so the Any's type and contents are set together.
   */
  public static void insert (org.omg.CORBA.Any a, VDMSFileTransferItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Only an Any whose TypeCode is equivalent to this struct's is decoded; any other Any raises
   * BAD_OPERATION.
   */
  public static VDMSFileTransferItem extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and cached in __typeCode; building it also asks IFileTransferHelper
    // and VDMSFileItemHelper for their TypeCodes.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VDMSFileTransferItemHelper.id (), "VDMSFileTransferItem", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "m_fileTransfer",
            com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "m_vdmsFileItem",
            VDMSFileItemHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VDMSFileTransferItem read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in the same order that write sends them and the TypeCode lists them:
    // transfer first, then the file item. Changing the order in any one of the three breaks the
    // encoding.
    VDMSFileTransferItem value = new VDMSFileTransferItem ();
    value.m_fileTransfer = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read (istream);
    value.m_vdmsFileItem = VDMSFileItemHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VDMSFileTransferItem value)
  {
    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.write (ostream, value.m_fileTransfer);
    VDMSFileItemHelper.write (ostream, value.m_vdmsFileItem);
  }

}
