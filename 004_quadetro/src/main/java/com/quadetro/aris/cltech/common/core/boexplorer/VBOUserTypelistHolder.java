/*
 * Boxes a VBOUserType array, the type getUserTypes returns, keeping the given reference; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOUserTypelistHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -7469517176084081220L;
  public VBOUserType[] value;

  public VBOUserTypelistHolder()
  {
  }

  public VBOUserTypelistHolder(VBOUserType[] value)
  {
    this.value = value;
  }
}
