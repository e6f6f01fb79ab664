/*
 * Marshals the export options struct as its single member, a VSOID list, and describes it with a
 * TypeCode built on first use for carrying the struct inside a CORBA Any. read and write must keep
 * the member order that the TypeCode declares, and insert and extract go through them.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBRDesignerVocabularyExportOptionsHelper
{
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, VBRDesignerVocabularyExportOptions that)
  {
    OutputStream _outS = any.create_output_stream();
    write(_outS, that);
    any.read_value(_outS.create_input_stream(), type());
  }
  
  public static VBRDesignerVocabularyExportOptions extract(Any any)
  {
    // Extraction requires an equivalent TypeCode; any other content raises BAD_OPERATION instead
    // of misreading the stream.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      // The argument-free ORB.init() returns the singleton ORB, which is sufficient for creating
      // TypeCodes.
      ORB orb = ORB.init();
      StructMember[] _members = new StructMember[1];
      _members[0] = new StructMember();
      _members[0].name = "mLanguages";
      _members[0].type = VSOIDListHelper.type();
      
      typeCode_ = orb.create_struct_tc(id(), "VBRDesignerVocabularyExportOptions", _members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:businessrulesdesigner/VBRDesignerVocabularyExportOptions:1.0";
  }
  
  public static VBRDesignerVocabularyExportOptions read(InputStream istream)
  {
    VBRDesignerVocabularyExportOptions value = new VBRDesignerVocabularyExportOptions();
    
    value.mLanguages = VSOIDListHelper.read(istream);
    return value;
  }
  
  public static void write(OutputStream ostream, VBRDesignerVocabularyExportOptions value)
  {
    // value must be non-null, because its field is read directly.
    VSOIDListHelper.write(ostream, value.mLanguages);
  }
}
