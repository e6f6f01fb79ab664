package com.quadetro.graphlayout.adapted.graph.extradata;

import com.quadetro.graphlayout.adapted.method.MethodDummy;

/**
 * Contains all relevant data for the execution of methods within the layout. <br>
 */
public class NodeDataMethod {
  
  /** Used for correct access of prioritized parents/children (e.g. as given by EPCs) */
  private int m_prioOrder;
  
  /** Used for correct access of root nodes */
  private int m_rootOrder;
  
  /** True if the node is a primary node */
  private boolean m_isPrimary;

  /** Type number of the node's symbol */
  private int m_typeNumber;
  
  /** Symbol number of the node's symbol */
  private int m_symbolNumber;

  /** True if the node is locked for the layout */
  private boolean m_isLayLocked;
  
  /** True if the node's symbol is visible */
  private boolean m_isVisible;
  
  /** True if the node is a BPMN Pool */
  private boolean m_isBPMNPool;
  
  /** True if the node is a BPMN Lane */
  private boolean m_isBPMNLane;
  
  /** Tells whether the node has a horizontal BPMN orientation */
  private boolean m_isBPMNHorizontalOrientation;
  
  /** Priority of node as used for a breadth first search */
  private int m_BFSPriority = 0;
  
  /** Type of the node */
  private int m_type;
  
  /** Sub-type of the node */
  private int m_subtype;
  
  /**
   * Primary status is derived from type and subtype once, here. setIsPrimary can override it
   * later. Type and subtype have no setters, so they stay fixed.
   */
  public NodeDataMethod(int type, int subtype) {
    m_type = type;
    m_subtype = subtype;
    // This must follow the two assignments above, since it reads both fields.
    m_isPrimary = MethodDummy.isPrimary(m_type, m_subtype);
  }

  /**
   * @param prioOrder  The prioOrder to set.
   */
  public void setPrioOrder(int prioOrder) {
    // Stored as given, with no range check. It is 0 until set.
    m_prioOrder = prioOrder;
  }

  /**
   * @return Returns the prioOrder.
   */
  public int getPrioOrder() {
    return m_prioOrder;
  }

  /**
   * @param rootOrder  The rootOrder to set.
   */
  public void setRootOrder(int rootOrder) {
    m_rootOrder = rootOrder;
  }

  /**
   * @return Returns the rootOrder.
   */
  public int getRootOrder() {
    return m_rootOrder;
  }

  /**
   * @param b  The isPrimary to set.
   */
  public void setIsPrimary(boolean b) {
    // This overrides the value derived in the constructor. Nothing recomputes it from type and
    // subtype afterwards.
    m_isPrimary = b;
  }
  
  /**
   * @return Returns the isPrimary. <br>
   */
  public boolean isPrimary() {
    return m_isPrimary;
  }
  
  /**
   * @param num  The typeNumber to set.
   */
  public void setTypeNumber(int num) {
    m_typeNumber = num;
  }

  /**
   * @return Returns the typeNumber.
   */
  public int getTypeNumber() {
    return m_typeNumber;
  }
  
  /**
   * @param num  The symbolNumber to set.
   */
  public void setSymbolNumber(int num) {
    m_symbolNumber = num;
  }

  /**
   * @return Returns the symbolNumber.
   */
  public int getSymbolNumber() {
    return m_symbolNumber;
  }

  /**
   * @param b  The isLayLocked to set.
   */
  public void setIsLayLocked(boolean b) {
    m_isLayLocked = b;
  }

  /**
   * @return Returns the isLayLocked.
   */
  public boolean isLayLocked() {
    return m_isLayLocked;
  }

  /**
   * @param b  The isVisible to set.
   */
  public void setIsVisible(boolean b) {
    m_isVisible = b;
  }

  /**
   * @return Returns the isVisible.
   */
  public boolean isVisible() {
    return m_isVisible;
  }

  /**
   * @return Returns the type.
   */
  public int getType() {
    return m_type;
  }

  /**
   * @return Returns the subType.
   */
  public int getSubType() {
    return m_subtype;
  }

  /**
   * @return Returns the isBPMNPool.
   */
  public boolean isBPMNPool() {
    return m_isBPMNPool;
  }

  /**
   * @param isBPMNPool The isBPMNPool to set.
   */
  public void setIsBPMNPool(boolean isBPMNPool) {
    m_isBPMNPool = isBPMNPool;
  }

  /**
   * @return Returns the isBPMNLane.
   */
  public boolean isBPMNLane() {
    return m_isBPMNLane;
  }

  /**
   * @param isBPMNLane The isBPMNLane to set.
   */
  public void setIsBPMNLane(boolean isBPMNLane) {
    m_isBPMNLane = isBPMNLane;
  }

  /**
   * @return Returns the isBPMNHorizontalOrientation.
   */
  public boolean isBPMNHorizontalOrientation() {
    return m_isBPMNHorizontalOrientation;
  }

  /**
   * @param isHorizontal The isBPMNHorizontalOrientation to set.
   */
  public void setIsBPMNHorizontalOrientation(boolean isHorizontal) {
    m_isBPMNHorizontalOrientation = isHorizontal;
  }

  /**
   * @return Returns the BFSPriority.
   */
  public int getBFSPriority() {
    return m_BFSPriority;
  }

  /**
   * @param bfsPriority The BFSPriority to set.
   */
  public void setBFSPriority(int bfsPriority) {
    // This starts at 0 until set.
    m_BFSPriority = bfsPriority;
  }

}
