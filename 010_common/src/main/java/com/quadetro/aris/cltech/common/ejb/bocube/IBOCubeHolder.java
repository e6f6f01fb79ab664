/*
 * Serializable carrier for one cube reference in StubHolder form; IBOCubeHolderConvertor maps it
 * to and from the core holder.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOCubeHolder  implements Serializable, ICLObject {

  static final long serialVersionUID = -1908055186755491960L;

  public StubHolder value;

  public IBOCubeHolder() {}

  public IBOCubeHolder(StubHolder value) {
    this.value = value;
  }
}
