/*
 * Serializable holder for one StubHolder that carries a remote XML model import/export stub; value
 * stays null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class IXMLModelImportExportHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 6880590104392350559L;

  public StubHolder value;

  public IXMLModelImportExportHolder()
  {
  }

  public IXMLModelImportExportHolder(StubHolder _value)
  {
    value = _value;
  }
}
