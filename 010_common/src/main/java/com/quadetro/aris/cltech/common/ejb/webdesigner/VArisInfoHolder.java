/*
 * Carries one VArisInfo in a public field that any code can read or replace; it is serializable
 * and marked as an ICLObject.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VArisInfoHolder
  implements Serializable, ICLObject

{
  static final long serialVersionUID = -9019900040729052689L;
  
  public VArisInfo value;
  
  public VArisInfoHolder() {}
  
  public VArisInfoHolder(VArisInfo value)
  {
    this.value = value;
  }
}
