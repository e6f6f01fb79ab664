/*
 * Boxes an int array in one public mutable field, storing the exact array passed to the
 * constructor rather than a copy.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class LinkList_tHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 4615625850248408131L;
  public int[] value;

  public LinkList_tHolder()
  {
  }

  public LinkList_tHolder(int[] value)
  {
    this.value = value;
  }
}
