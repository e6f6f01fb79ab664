/*
 * Serializable box around one public WebMethod field, which WebMethodHolderConvertor maps to the
 * core holder; the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.method;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class WebMethodHolder implements Serializable, ICLObject {
  static final long serialVersionUID = 5385779664771435389L;

  public WebMethod value;

  public WebMethodHolder(WebMethod valueArg) {
    value = valueArg;
  }

  public WebMethodHolder() {
  }

}
