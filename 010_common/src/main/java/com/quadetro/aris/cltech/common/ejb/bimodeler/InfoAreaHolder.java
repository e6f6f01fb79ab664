package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * @generated
 */
public class InfoAreaHolder implements java.io.Serializable, ICLObject
{
  /**
   * @generated
   */
  public InfoAreaHolder()
  {
  }

  /**
   * @generated
   */
  public InfoAreaHolder(InfoArea pValue)
  {
    value = pValue;
  }

  static final long serialVersionUID = -3535464243648932480L;
  public InfoArea value;
}
