/*
 * Serializable ICLObject holding an array of VMTCategoryAndPatternsInfo in the public field value;
 * the constructor stores the given array reference without copying it.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTCategoryAndPatternsInfoList_tHolder
  implements Serializable, ICLObject
{
  public VMTCategoryAndPatternsInfo[] value;
  static final long serialVersionUID = 3437186990272367944L;

  public VMTCategoryAndPatternsInfoList_tHolder()
  {
  }

  public VMTCategoryAndPatternsInfoList_tHolder(VMTCategoryAndPatternsInfo[] _value) {
    this.value = _value;
  }
}
