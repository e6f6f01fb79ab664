package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *  WebSolarException holder class.
 */
public class WebSolarExceptionHolder implements Serializable,ICLObject
{
  /**
   * Fixed so serialized holders read back on both sides of the call. Change it only on a
   * deliberate change of fields.
   */
  static final long serialVersionUID = 4392371547761592816L;
    /**
     *  Attribute value.
     */
  public WebSolarException value;

    /**
     *  Constructor.
     */
  public WebSolarExceptionHolder()
  {
  }

    /**
     *  Constructor with information.
     *  @param value Value.
     */
  public WebSolarExceptionHolder(WebSolarException value)
  {
    this.value = value;
  }

}
