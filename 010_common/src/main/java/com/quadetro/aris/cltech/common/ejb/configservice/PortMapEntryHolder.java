/*
 * Serializable box carrying one EJB-side PortMapEntry in its public value field, which callers
 * read and replace directly; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/*****************************************************
 * Holder class for struct <code>PortMapEntry</code>.
 *****************************************************/
public class PortMapEntryHolder implements Serializable, ICLObject {

  static final long serialVersionUID = -3028490909792603445L;
  public PortMapEntry value;

  public PortMapEntryHolder() {
  }

  public PortMapEntryHolder(PortMapEntry value) {
    this.value = value;
  }

}
