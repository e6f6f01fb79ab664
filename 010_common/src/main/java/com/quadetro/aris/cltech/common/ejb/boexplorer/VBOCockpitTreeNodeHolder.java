/*
 * Serializable box holding one VBOCockpitTreeNode in its public value field; the no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOCockpitTreeNodeHolder implements Serializable,
    ICLObject
{
  public VBOCockpitTreeNodeHolder() {
  }

  public VBOCockpitTreeNodeHolder(VBOCockpitTreeNode value) {
    this.value = value;
  }

  public VBOCockpitTreeNode value;
  static final long serialVersionUID = -965839012287615055L;
}
