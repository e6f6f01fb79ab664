/*
 * Serializable wrapper whose public value field holds an array of VMTSemCheckModelInfo. Anyone
 * holding the wrapper can replace the whole array.
 */
package com.quadetro.aris.cltech.common.ejb.mtexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTSemCheckModelInfoList_tHolder implements Serializable, ICLObject
{
  static final long serialVersionUID = 2164808809292595055L;

  public VMTSemCheckModelInfo[] value;

  public VMTSemCheckModelInfoList_tHolder()
  {
  }

  public VMTSemCheckModelInfoList_tHolder( VMTSemCheckModelInfo[] value )
  {
    // Stores the array reference itself, not a copy.
    this.value = value;
  }
}
