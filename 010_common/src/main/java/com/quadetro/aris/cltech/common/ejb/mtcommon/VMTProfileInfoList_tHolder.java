/*
 * Serializable mutable wrapper holding an array of VMTProfileInfo in its public value field,
 * converted by VMTProfileInfoList_tHolderConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTProfileInfoList_tHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 1945684536541499250L;
  public VMTProfileInfo[] value;

  public VMTProfileInfoList_tHolder()
  {
  }

  public VMTProfileInfoList_tHolder(VMTProfileInfo[] value)
  {
    // Keeps the caller's array reference rather than a copy.
    this.value = value;
  }
}
