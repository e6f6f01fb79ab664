/*
 * Carries one VAttrMapper in a public field that code can read or replace; it is serializable and
 * marked as an ICLObject.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VAttrMapperHolder
  implements Serializable, ICLObject

{
  static final long serialVersionUID = 4847207950259528685L;
  
  public VAttrMapper value;
  
  public VAttrMapperHolder() {}
  
  public VAttrMapperHolder(VAttrMapper value)
  {
    this.value = value;
  }
}
