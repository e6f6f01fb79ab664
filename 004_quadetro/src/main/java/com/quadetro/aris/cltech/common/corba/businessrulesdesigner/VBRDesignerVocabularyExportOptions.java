/*
 * Holds mSupportedLanguages, an array of VSOID values, as a CORBA IDL struct streamed by its
 * Helper.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public final class VBRDesignerVocabularyExportOptions implements org.omg.CORBA.portable.IDLEntity {

  //  IDL id
  private static final String _ob_id = "IDL:businessrulesdesigner/VBRDesignerVocabularyExportOptions:1.0";

  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] mSupportedLanguages;

  public VBRDesignerVocabularyExportOptions() {
  }

  /**
   * Keeps the given array reference; no copy is made.
   */
  public VBRDesignerVocabularyExportOptions (com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] value) {
    mSupportedLanguages = value;
  }

}
