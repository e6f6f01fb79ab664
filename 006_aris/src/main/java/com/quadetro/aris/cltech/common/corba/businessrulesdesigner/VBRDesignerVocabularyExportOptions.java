/*
 * Plain data struct with one public, mutable field, an array of VSOID named mLanguages. The helper
 * marshals it, and the convertor maps it to the core type.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class VBRDesignerVocabularyExportOptions
  implements IDLEntity
{
  private static final String _ob_id = "IDL:businessrulesdesigner/VBRDesignerVocabularyExportOptions:1.0";
  public VSOID[] mLanguages;
  
  public VBRDesignerVocabularyExportOptions() {}
  
  public VBRDesignerVocabularyExportOptions(VSOID[] mLanguages)
  {
    this.mLanguages = mLanguages;
  }
}
