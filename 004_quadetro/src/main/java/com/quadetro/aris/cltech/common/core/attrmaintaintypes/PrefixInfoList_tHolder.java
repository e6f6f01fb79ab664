/*
 * Carries the prefix array that getPrefixInfos fills through its pOutPrefixInfos parameter.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class PrefixInfoList_tHolder implements Serializable, ICLObject {
  static final long serialVersionUID = -5218469690998665742L;
  /**
   * The callee assigns the array here; it starts as null.
   */
  public SPrefixInfo[] value;

  public PrefixInfoList_tHolder() {
  }

  public PrefixInfoList_tHolder(SPrefixInfo[] _value) {
    value = _value;
  }
}
