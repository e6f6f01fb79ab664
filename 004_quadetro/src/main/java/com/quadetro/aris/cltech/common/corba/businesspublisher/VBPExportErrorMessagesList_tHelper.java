/*
 * Marshals VBPExportErrorMessagesList_t, an alias for an unbounded sequence of
 * VBPExportErrorMessages, to and from streams and Any values. On the wire the list is an unsigned
 * 32-bit count followed by that many structs, each encoded by VBPExportErrorMessagesHelper.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.BAD_OPERATION;

final public class VBPExportErrorMessagesList_tHelper
{
  private static String  _id = "IDL:businesspublisher/VBPExportErrorMessagesList_t:1.0";

  public static void insert (org.omg.CORBA.Any a, VBPExportErrorMessages[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBPExportErrorMessages[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded; the alias wraps it so the list carries its own
      // repository id.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesList_tHelper.id (), "VBPExportErrorMessagesList_t", org.omg.CORBA.ORB.init ().create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportErrorMessagesHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VBPExportErrorMessages[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VBPExportErrorMessages value[] = null;
    // The count comes from the stream. A value above 2147483647 becomes a negative int, and then
    // allocating the array throws NegativeArraySizeException.
    int _len0 = istream.read_ulong ();
    value = new VBPExportErrorMessages[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = VBPExportErrorMessagesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBPExportErrorMessages[] value)
  {
    // Writes the length prefix before the elements; an empty array writes just the count 0, which
    // read turns back into an empty array.
    ostream.write_ulong (value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      VBPExportErrorMessagesHelper.write (ostream, value[_i0]);
  }

}
