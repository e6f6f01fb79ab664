/*
 * Holds the options for attrMaintainForDb: three flags for users, user groups and font style
 * sheets, plus nested content options.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SAttrDatabaseOptions implements Serializable, ICLObject {
  static final long serialVersionUID = -1594766794208224050L;
  public boolean m_bUsers;
  public boolean m_bUserGroups;
  public boolean m_bFontStyleSheets;
  /**
   * Null after the no-argument constructor, so code reading it must handle the missing case.
   */
  public SContentOptions m_ContentOptions;

  public SAttrDatabaseOptions() {
  }

  public SAttrDatabaseOptions(final boolean _m_bUsers, final boolean _m_bUserGroups,
      final boolean m_bFontStyleSheets, final SContentOptions _m_ContentOptions) {
    m_bUsers = _m_bUsers;
    m_bUserGroups = _m_bUserGroups;
    // The parameter has the same name as the field, so this. is required; without it the field
    // would stay false.
    this.m_bFontStyleSheets = m_bFontStyleSheets;
    m_ContentOptions = _m_ContentOptions;
  }

  /**
   * Returns a fixed type identifier for this structure.
   */
  public String _getCLID() {
    return "IDL:attrmaintaintypes/SAttrDatabaseOptions:1.0";
  }
}
