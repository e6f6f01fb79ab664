/*
 * Serializable, mutable slot for one StubHolder that carries an IXMLImport reference. value stays
 * null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class IXMLImportHolder implements java.io.Serializable, ICLObject {
  static final long serialVersionUID = 9066466333107127394L;

  public StubHolder value;

  public IXMLImportHolder() {
  }

  public IXMLImportHolder(StubHolder p_value) {
    value = p_value;
  }

}
