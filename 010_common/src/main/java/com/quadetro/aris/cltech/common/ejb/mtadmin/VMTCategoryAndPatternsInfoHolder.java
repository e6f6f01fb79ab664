/*
 * Serializable ICLObject holding one VMTCategoryAndPatternsInfo in the public mutable field value,
 * which the no-arg constructor leaves null.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMTCategoryAndPatternsInfoHolder
  implements Serializable, ICLObject
{
  public VMTCategoryAndPatternsInfo value;
  static final long serialVersionUID = 7353560333720877721L;

  public VMTCategoryAndPatternsInfoHolder()
  {
  }

  public VMTCategoryAndPatternsInfoHolder(VMTCategoryAndPatternsInfo _value) {
    this.value = _value;
  }
}
