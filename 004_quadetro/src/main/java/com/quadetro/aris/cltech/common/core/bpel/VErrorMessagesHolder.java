/*
 * Wraps one VErrorMessages in a public field that code sharing the holder can set or replace;
 * value is null without a constructor argument.
 */
package com.quadetro.aris.cltech.common.core.bpel;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VErrorMessagesHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 603167349101238563L;
  public VErrorMessages value;
  
  public VErrorMessagesHolder() {}
  
  public VErrorMessagesHolder(VErrorMessages value)
  {
    this.value = value;
  }
}
