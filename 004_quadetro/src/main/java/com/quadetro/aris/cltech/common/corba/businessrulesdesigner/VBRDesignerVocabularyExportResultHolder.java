/*
 * Wraps one VBRDesignerVocabularyExportResult in a mutable value field so it can pass as a CORBA
 * Streamable, delegating reading, writing and TypeCode to the Helper.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public final class VBRDesignerVocabularyExportResultHolder implements org.omg.CORBA.portable.Streamable
{
  public VBRDesignerVocabularyExportResult value = null;

  public VBRDesignerVocabularyExportResultHolder ()
  {
  }

  public VBRDesignerVocabularyExportResultHolder (VBRDesignerVocabularyExportResult initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VBRDesignerVocabularyExportResultHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be non-null here, since the helper reads its fields directly.
    VBRDesignerVocabularyExportResultHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBRDesignerVocabularyExportResultHelper.type ();
  }

}
