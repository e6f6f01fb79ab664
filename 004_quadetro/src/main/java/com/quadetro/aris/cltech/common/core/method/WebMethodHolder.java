/*
 * Boxes a WebMethod in a serializable holder whose public value a callee can replace; the
 * no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.method;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WebMethodHolder
  implements Serializable, ICLObject
{
  static final long serialVersionUID = 6611337589195871089L;
  public WebMethod value;
  
  public WebMethodHolder() {}
  
  public WebMethodHolder(WebMethod p_value)
  {
    this.value = p_value;
  }
}
