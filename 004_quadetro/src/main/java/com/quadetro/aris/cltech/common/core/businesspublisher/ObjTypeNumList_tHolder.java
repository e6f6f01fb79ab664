/*
 * Boxes an int array in one public mutable field, keeping the caller's array itself, so later
 * element edits show through.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ObjTypeNumList_tHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 3930643852492813500L;
  public int[] value;

  public ObjTypeNumList_tHolder()
  {
  }

  public ObjTypeNumList_tHolder(int[] value)
  {
    this.value = value;
  }
}
