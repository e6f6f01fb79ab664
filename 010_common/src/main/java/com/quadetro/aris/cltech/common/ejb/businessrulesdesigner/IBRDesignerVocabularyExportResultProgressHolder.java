/*
 * Serializable container for one StubHolder naming an export progress object. The public value
 * field may be null, and the holder convertor maps it to the core-side holder.
 */
package com.quadetro.aris.cltech.common.ejb.businessrulesdesigner;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBRDesignerVocabularyExportResultProgressHolder implements Serializable, ICLObject {

  static final long serialVersionUID = 2387696665292694234L;

  public StubHolder value;

  public IBRDesignerVocabularyExportResultProgressHolder() {
  }

  public IBRDesignerVocabularyExportResultProgressHolder(StubHolder value) {
    this.value = value;
  }

}
