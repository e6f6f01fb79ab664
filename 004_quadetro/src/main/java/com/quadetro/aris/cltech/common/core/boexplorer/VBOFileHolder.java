/*
 * Boxes one VBOFile in a reassignable public field; the no-argument constructor leaves it null
 * until code assigns a file.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOFileHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -8118286000347139347L;
  public VBOFile value;

  public VBOFileHolder()
  {
  }

  public VBOFileHolder(VBOFile value)
  {
    this.value = value;
  }
}
