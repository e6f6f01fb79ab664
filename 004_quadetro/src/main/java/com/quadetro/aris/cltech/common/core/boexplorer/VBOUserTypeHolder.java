/*
 * Boxes one VBOUserType in a reassignable public field; the no-argument constructor leaves it null
 * until a type is assigned.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOUserTypeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -8078956608145345136L;
  public VBOUserType value;

  public VBOUserTypeHolder()
  {
  }

  public VBOUserTypeHolder(VBOUserType value)
  {
    this.value = value;
  }
}
