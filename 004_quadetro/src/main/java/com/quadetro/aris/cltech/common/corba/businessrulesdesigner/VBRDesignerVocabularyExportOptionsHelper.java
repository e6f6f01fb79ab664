/*
 * Marshals VBRDesignerVocabularyExportOptions to and from CORBA streams and Any values, and
 * supplies its TypeCode and repository id. read and write handle the single mSupportedLanguages
 * field through VSOIDListHelper, and type() describes the same one-member struct, so the three
 * must change together.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public final class VBRDesignerVocabularyExportOptionsHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, VBRDesignerVocabularyExportOptions that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reloads the Any from the bytes just written, tagging them with this struct's TypeCode so
    // extract can later match it.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBRDesignerVocabularyExportOptions extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    // An Any holding any other type is refused with BAD_OPERATION instead of being read.
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Builds the TypeCode on first use and caches it in the static _type for later calls.
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = VSOIDListHelper.type ();
      _members0[0] = new org.omg.CORBA.StructMember (
            "mSupportedLanguages",
            _tcOf_members0,
            null);
      _type = orb.create_struct_tc (com.quadetro.aris.cltech.common.corba.businessrulesdesigner.VBRDesignerVocabularyExportOptionsHelper.id (), "VBRDesignerVocabularyExportOptions", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:businessrulesdesigner/VBRDesignerVocabularyExportOptions:1.0";
  }

  public static VBRDesignerVocabularyExportOptions read (org.omg.CORBA.portable.InputStream istream)
  {
    VBRDesignerVocabularyExportOptions value = new VBRDesignerVocabularyExportOptions ();
    value.mSupportedLanguages = VSOIDListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBRDesignerVocabularyExportOptions value)
  {
    VSOIDListHelper.write (ostream, value.mSupportedLanguages);
  }

}
