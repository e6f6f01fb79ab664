/*
 * Boxes a VBOFile array in one public field; the array reference is stored as given, and the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOFileListHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 676844704519072879L;
  public VBOFile[] value;

  public VBOFileListHolder()
  {
  }

  public VBOFileListHolder(VBOFile[] value)
  {
    this.value = value;
  }
}
