package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * @generated
 */
public class IBIModelerHolder implements java.io.Serializable, ICLObject
{
  /**
   * @generated
   */
  public IBIModelerHolder()
  {
  }

  /**
   * @generated
   */
  public IBIModelerHolder(StubHolder pValue)
  {
    value = pValue;
  }

  static final long serialVersionUID = -6035972041804928115L;
  public StubHolder value;
}
