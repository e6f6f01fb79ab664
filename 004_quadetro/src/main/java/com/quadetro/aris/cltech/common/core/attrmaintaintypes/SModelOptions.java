/*
 * Passed to attrMaintainForModels; four independent flags extend processing to model variants,
 * objects in models, connections and external connections.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SModelOptions implements Serializable, ICLObject {
  static final long serialVersionUID = 4366300284388507731L;
  public boolean m_bModelVariants;
  public boolean m_bObjectsInModels;
  public boolean m_bCxnsInModel;
  public boolean m_bExtCxnsInModel;

  /**
   * Leaves all four flags false, which matches the defaults for Java boolean fields.
   */
  public SModelOptions() {
  }

  public SModelOptions(boolean _m_bModelVariants, boolean _m_bObjectsInModels, boolean _m_bCxnsInModel,
      boolean _m_bExtCxnsInModel) {
    m_bModelVariants = _m_bModelVariants;
    m_bObjectsInModels = _m_bObjectsInModels;
    m_bCxnsInModel = _m_bCxnsInModel;
    m_bExtCxnsInModel = _m_bExtCxnsInModel;
  }

  public String _getCLID() {
    return "IDL:attrmaintaintypes/SModelOptions:1.0";
  }
}
