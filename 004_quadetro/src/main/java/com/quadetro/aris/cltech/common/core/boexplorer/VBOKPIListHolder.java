/*
 * Boxes a VBOKPI array, the same element type VBOUserType keeps in m_kpidata; the no-argument
 * constructor leaves the array null.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPIListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 2725953728505667076L;
  public VBOKPI[] value;

  public VBOKPIListHolder()
  {
  }

  public VBOKPIListHolder(VBOKPI[] value)
  {
    this.value = value;
  }
}
