/*
 * Boxes one VBOSheetNode in a reassignable public field; the no-argument constructor leaves the
 * value null until a sheet is stored.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetNodeHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -5427941932523363090L;
  public VBOSheetNode value;

  public VBOSheetNodeHolder()
  {
  }

  public VBOSheetNodeHolder(VBOSheetNode value)
  {
    this.value = value;
  }
}
