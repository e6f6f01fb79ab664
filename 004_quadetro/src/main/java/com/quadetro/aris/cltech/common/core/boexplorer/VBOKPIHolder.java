/*
 * Boxes one VBOKPI in a reassignable public field; with the no-argument constructor the value
 * remains null until assigned.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOKPIHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -1541268378176493807L;
  public VBOKPI value;

  public VBOKPIHolder()
  {
  }

  public VBOKPIHolder(VBOKPI value)
  {
    this.value = value;
  }
}
