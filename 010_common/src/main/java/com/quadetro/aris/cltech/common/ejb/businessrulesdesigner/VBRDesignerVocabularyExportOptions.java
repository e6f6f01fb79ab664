/*
 * Serializable value object whose only state is the public mSupportedLanguages array of VSOID
 * values. The constructor stores the given array reference itself, so later changes to that array
 * show through.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBRDesignerVocabularyExportOptions implements Serializable, ITLObject {

  static final long serialVersionUID = -5421599699697005481L;

  public VSOID[] mSupportedLanguages;

  public VBRDesignerVocabularyExportOptions() {
  }

  public VBRDesignerVocabularyExportOptions(VSOID[] mSupportedLanguages) {
    this.mSupportedLanguages = mSupportedLanguages;
  }

}
