package com.quadetro.aris.server.bl.logic.solar.SolarNode;

/**
 * Represents the assignment of one Solar tree node to another, that is the
 * assignment of an object to a parent object in the Solar tree.
 *
 */
public final class ASolarCxn {
  /** The id of the child. */
  private String m_sIdFrom = null;
  
  /** The id of the parent. */
  private String m_sIdTo = null;
  
  /**
   * Computed once in the constructor. Neither id is changed after construction, so the value stays
   * valid for hashed collections.
   */
  private int m_hashCode;
  
  /**
   * Creates a new instance of this class.
   *
   * @param sIdFrom The id of the child.
   * @param sIdTo The id of the parent.
   */
  public ASolarCxn(String sIdFrom, String sIdTo) {
    super();
    
    m_sIdFrom = sIdFrom;
    m_sIdTo = sIdTo;
    
    // Hash of the concatenated ids. For example, "A1" and "B2" hash as "A1B2". Equal connections
    // always share a hash because equals compares the same two ids.
    StringBuffer buf = new StringBuffer(m_sIdFrom);
    buf.append(m_sIdTo);
    String sTmp = buf.toString();
    buf.delete(0, buf.length());
    buf = null;
    
    m_hashCode = sTmp.hashCode();
    
  }
  
  
  /**
   * Gets the id of the child.
   *
   * @return Id of the child.
   */
  public String getIdFrom() {
    return m_sIdFrom;
  }
  
  /**
   * Gets the id of the parent.
   *
   * @return Id of the parent.
   */
  public String getIdTo() {
    return m_sIdTo;
  }
  
  /**
   * Indicates whether the connection is the same as another one.
   *
   * @param objCmp The object to be compared with.
   * @return <code>true</code> if the cxn is the same, <code>false</code> if not.
   */
  @Override
  public boolean equals(Object objCmp) {
    if (objCmp == null) {
      return false;
    }
    
    if (objCmp instanceof ASolarCxn) {
      ASolarCxn cmp = (ASolarCxn) objCmp;
      
      // Direction matters: (a, b) and (b, a) are different connections.
      return cmp.m_sIdFrom.equals(m_sIdFrom) 
                && cmp.m_sIdTo.equals(m_sIdTo);
    } else {
      return false;
    }
    
  }
  
  
  @Override
  public int hashCode() {
    return m_hashCode;
  }
}
