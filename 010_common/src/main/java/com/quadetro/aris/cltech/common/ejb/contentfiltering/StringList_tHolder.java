/*
 * Serializable mutable container for a String array; value starts as null and is set directly or
 * through the constructor.
 */
package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class StringList_tHolder implements Serializable, ICLObject  {
  static final long serialVersionUID = -5253827826815568444L;
  public String[] value = null;

  public StringList_tHolder() {
  }

  public StringList_tHolder(String[] value) {
    this.value = value;
  }

}
