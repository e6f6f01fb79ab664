/*
 * Serializable box whose public value field holds a whole Port array; callers read and replace the
 * array directly, and it is null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*****************************************************
 * Holder class for <code>PortList_t</code>, an array of <code>Port</code>.
 *****************************************************/
public class PortList_tHolder implements Serializable, ICLObject {

  static final long serialVersionUID = -4168128213245904908L;
  public Port[] value;

  public PortList_tHolder() {
  }

  public PortList_tHolder(Port[] value) {
    this.value = value;
  }

}
