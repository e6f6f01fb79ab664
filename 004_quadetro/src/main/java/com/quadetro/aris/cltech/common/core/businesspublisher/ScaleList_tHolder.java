/*
 * Boxes an int array in one public mutable field, storing the exact array passed to the
 * constructor rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ScaleList_tHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6521802627716370629L;
  public int[] value;

  public ScaleList_tHolder()
  {
  }

  public ScaleList_tHolder(int[] value)
  {
    this.value = value;
  }
}
