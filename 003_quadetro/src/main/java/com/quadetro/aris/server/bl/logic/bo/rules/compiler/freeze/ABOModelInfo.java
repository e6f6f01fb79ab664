/*
 * Holds one unique model's OID, its type number, and whether it was among the nodes the caller
 * selected; no setters are provided.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.common.datatypes.IOID;

public class ABOModelInfo {

  private IOID    m_IOID;
  private int     m_TypeNum;
  private boolean m_IsSelection;

  public ABOModelInfo(IOID ioid, int typeNum, boolean isSelection) {
    m_IOID = ioid;
    m_TypeNum = typeNum;
    m_IsSelection = isSelection;
  }

  public IOID getIOID() {
    return m_IOID;
  }

  public int getTypeNum() {
    return m_TypeNum;
  }

  public boolean isSelection() {
    return m_IsSelection;
  }

}
