/*
 * Holds the parts that identify a ratio node: its own id, a sheet id, a KPI id, subject ids, a
 * calculation accuracy and an op code. All of them are final fields, set once in the constructor
 * and read back through the IBORatioNodeID getters.
 */
package com.quadetro.aris.client.common.bo.identification;

import com.quadetro.aris.client.framework.identification.INodeId;

public class ABORatioNodeId implements IBORatioNodeID {

  private final INodeId m_id;
  private final INodeId m_kpiID;
  private final INodeId m_sheetID;
  private final INodeId[] m_subjectIDs;
  private final int m_calcAccuracy;
  private final int m_opCode;

  /**
   * The argument order puts sheetID before kpiID, unlike the field order. Both are INodeId, so
   * swapped arguments still compile.
   */
  public ABORatioNodeId (INodeId id, INodeId sheetID, INodeId kpiID, INodeId[] subjectIDs, int accuracy, int opCode) {
    m_id = id;
    m_kpiID = kpiID;
    m_sheetID = sheetID;
    m_subjectIDs = subjectIDs;
    m_calcAccuracy = accuracy;
    m_opCode = opCode;
  }


  /* (non-Javadoc)
   * @see com.quadetro.aris.client.common.bo.identification.IBORatioNodeID#getKpiID()
   */
  @Override
  public INodeId getKpiID () {
    return m_kpiID;
  }
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.common.bo.identification.IBORatioNodeID#getSheetID()
   */
  @Override
  public INodeId getSheetID () {
    return m_sheetID;
  }
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.common.bo.identification.IBORatioNodeID#getSubjectIDs()
   */
  @Override
  public INodeId[] getSubjectIDs() {
    // Returns the same array reference that was passed to the constructor, so a change made to it
    // is seen by everyone who holds that reference.
    return m_subjectIDs;
  }
  /* (non-Javadoc)
   * @see com.quadetro.aris.client.common.bo.identification.IBORatioNodeID#getCalcAccuracy()
   */
  @Override
  public int getCalcAccuracy () {
    return m_calcAccuracy;
  }

  /**
   * @return Returns the m_id.
   */
  public INodeId getID () {
    return m_id;
  }

  /**
   * @return Returns the Opcode.
   */
  public int getOpCode () {
    return m_opCode;
  }



}
