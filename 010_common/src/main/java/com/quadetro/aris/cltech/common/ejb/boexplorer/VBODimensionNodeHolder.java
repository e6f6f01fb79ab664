/*
 * Serializable holder for one VBODimensionNode in its public value field, which stays null under
 * the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBODimensionNodeHolder implements Serializable,
    ICLObject
{
  public VBODimensionNodeHolder() {
  }

  public VBODimensionNodeHolder(VBODimensionNode value) {
    this.value = value;
  }

  public VBODimensionNode value;
  static final long serialVersionUID = -6009541518022373063L;
}
