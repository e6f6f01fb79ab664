/*
 * Serializable box carrying one EJB-side Port in a public value field that callers read and
 * replace directly; it is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*****************************************************
 * Holder class for struct <code>Port</code>.
 *****************************************************/
public class PortHolder implements Serializable, ICLObject {

  static final long serialVersionUID = 8055035244440997712L;
  public Port value;

  public PortHolder() {
  }

  public PortHolder(Port value) {
    this.value = value;
  }

}
