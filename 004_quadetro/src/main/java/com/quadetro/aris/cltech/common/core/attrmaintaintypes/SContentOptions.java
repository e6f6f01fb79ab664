/*
 * Selects which kinds of content to include (groups, models, objects, connections) and narrows
 * them by type numbers; it is nested in both SGroupOptions and SAttrDatabaseOptions.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SContentOptions implements Serializable, ICLObject {
  static final long serialVersionUID = -1958331638129226587L;
  public boolean m_bGroups;
  public boolean m_bModels;
  public boolean m_bObjects;
  public boolean m_bCxns;
  /**
   * Null after the no-argument constructor, which also leaves all four flags false.
   */
  public STypeOptions m_TypeOptions;

  public SContentOptions() {
  }

  public SContentOptions(boolean _m_bGroups, boolean _m_bModels, boolean _m_bObjects, boolean _m_bCxns,
      STypeOptions _m_TypeOptions) {
    m_bGroups = _m_bGroups;
    m_bModels = _m_bModels;
    m_bObjects = _m_bObjects;
    m_bCxns = _m_bCxns;
    m_TypeOptions = _m_TypeOptions;
  }

  public String _getCLID() {
    return "IDL:attrmaintaintypes/SContentOptions:1.0";
  }
}
