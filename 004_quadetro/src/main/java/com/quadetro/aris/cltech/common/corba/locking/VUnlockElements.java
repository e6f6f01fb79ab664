package com.quadetro.aris.cltech.common.corba.locking;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * This IDL defines a structure for a release operation 
 * 
 */ 
public final class VUnlockElements
    implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Repository id of this struct; it equals the string returned by VUnlockElementsHelper.id().
     */
    private static final java.lang.String _ob_id =
        "IDL:locking/VUnlockElements:1.0";
  /**
   * m_DbSessionID defines current db session id.
   */
  public long m_DbSessionID;
  /**
   * m_OIDs defines list of elements to be released.
   */
  public VSOID[] m_OIDs;
  /**
   * m_lockActionType defines the lock mode.
   */
  public eLockActionType m_lockActionType;
  /**
   * m_bRecursive defines recursive behaviour.
   */
  public boolean m_bRecursive;
  /**
   * m_macrocall defines the caller context.
   */
  public boolean m_macrocall;
    
  /**
   * m_OIDs and m_lockActionType stay null until assigned.
   */
  public VUnlockElements() {
  }

  /**
   * Keeps the given array reference as is, so later changes to the caller's m_OIDs array show up
   * here.
   */
  public VUnlockElements(long m_DbSessionID, VSOID[] m_OIDs, eLockActionType m_lockActionType, boolean m_bRecursive, boolean m_macrocall) {
    this.m_DbSessionID = m_DbSessionID;
    this.m_OIDs = m_OIDs;
    this.m_lockActionType = m_lockActionType;
    this.m_bRecursive = m_bRecursive;
    this.m_macrocall = m_macrocall;
  }
}
