/*
 * Marshals VBRDesignerVocabularyExportResult to and from CORBA streams and Any values, and
 * supplies its TypeCode and repository id. read, write and type() all follow the same five-member
 * order: two 32-bit longs, then a message list and two item-counter lists, each delegated to its
 * list helper. Changing the order in one of them without the others would make the stream disagree
 * with the struct.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public final class VBRDesignerVocabularyExportResultHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, VBRDesignerVocabularyExportResult that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reads the bytes just written back into the Any under this struct's TypeCode, so the Any
    // carries both the data and its type.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBRDesignerVocabularyExportResult extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent to this struct's is read; anything else throws
    // BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built once and cached in _type; later calls return the cached instance.
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      // tk_long is the CORBA 32-bit integer, matching the Java int fields and the read_long and
      // write_long calls.
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[0] = new org.omg.CORBA.StructMember (
            "mResultID",
            _tcOf_members0,
            null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[1] = new org.omg.CORBA.StructMember (
            "mDuration",
            _tcOf_members0,
            null);
      _tcOf_members0 = VMessageListHelper.type ();
      _members0[2] = new org.omg.CORBA.StructMember (
            "mMessages",
            _tcOf_members0,
            null);
      _tcOf_members0 = VItemKindCounterListHelper.type ();
      _members0[3] = new org.omg.CORBA.StructMember (
            "mExportedItems",
            _tcOf_members0,
            null);
      // mExportedItems and mNotExportedItems share the same list TypeCode.
      _tcOf_members0 = VItemKindCounterListHelper.type ();
      _members0[4] = new org.omg.CORBA.StructMember (
            "mNotExportedItems",
            _tcOf_members0,
            null);
      _type = orb.create_struct_tc (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportResultHelper.id (), "VBRDesignerVocabularyExportResult", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:businessrulesdesigner/VBRDesignerVocabularyExportResult:1.0";
  }

  public static VBRDesignerVocabularyExportResult read (org.omg.CORBA.portable.InputStream istream)
  {
    VBRDesignerVocabularyExportResult value = new VBRDesignerVocabularyExportResult ();
    value.mResultID = istream.read_long ();
    value.mDuration = istream.read_long ();
    value.mMessages = VMessageListHelper.read (istream);
    value.mExportedItems = VItemKindCounterListHelper.read (istream);
    value.mNotExportedItems = VItemKindCounterListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBRDesignerVocabularyExportResult value)
  {
    ostream.write_long (value.mResultID);
    ostream.write_long (value.mDuration);
    VMessageListHelper.write (ostream, value.mMessages);
    VItemKindCounterListHelper.write (ostream, value.mExportedItems);
    VItemKindCounterListHelper.write (ostream, value.mNotExportedItems);
  }

}
