/*
 * Wraps one VBRDesignerVocabularyExportOptions in a mutable value field as a CORBA Streamable,
 * delegating reading, writing and TypeCode to the Helper.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public final class VBRDesignerVocabularyExportOptionsHolder implements org.omg.CORBA.portable.Streamable
{
  public VBRDesignerVocabularyExportOptions value = null;

  public VBRDesignerVocabularyExportOptionsHolder ()
  {
  }

  public VBRDesignerVocabularyExportOptionsHolder (VBRDesignerVocabularyExportOptions initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VBRDesignerVocabularyExportOptionsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value starts as null and the helper reads its field directly, so set it before writing.
    VBRDesignerVocabularyExportOptionsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBRDesignerVocabularyExportOptionsHelper.type ();
  }

}
