/*
 * Serializable container for one export options object in its remote form. The public value field
 * may be null and is set directly or through the one-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBRDesignerVocabularyExportOptionsHolder implements Serializable, ICLObject {

  static final long serialVersionUID = 8195686090759155696L;

  public VBRDesignerVocabularyExportOptions value;

  public VBRDesignerVocabularyExportOptionsHolder() {
  }

  public VBRDesignerVocabularyExportOptionsHolder(VBRDesignerVocabularyExportOptions value) {
    this.value = value;
  }

}
