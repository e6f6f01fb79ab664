/*
 * Serializable holder for one StubHolder that refers to a remote result-progress stub; value stays
 * null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.xmlmodelimportexport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class IResultProgressHolder implements java.io.Serializable, ICLObject
{
  static final long serialVersionUID = 3443102066137586071L;

  public StubHolder value;

  public IResultProgressHolder()
  {
  }

  public IResultProgressHolder(StubHolder _value)
  {
    value = _value;
  }
}
