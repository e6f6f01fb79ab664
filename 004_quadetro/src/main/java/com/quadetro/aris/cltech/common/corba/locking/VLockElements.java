/*
 * Plain struct that groups a database session ID, a list of object IDs, an action type and three
 * flags for one call into the locking interface. VLockElementsHelper marshals the fields in
 * declaration order, and VLockElementsConvertor copies them to and from the core locking class.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public final class VLockElements implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:locking/VLockElements:1.0";
  
  /**
   * Marshalled through DbSessionIdHelper rather than as a raw long.
   */
  public long m_DbSessionID;
  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] m_OIDs;
  public boolean m_bIncludeObjDefs;
  public com.quadetro.aris.cltech.common.corba.locking.eLockActionType m_lockActionType;
  public boolean m_bRecursive;
  public boolean m_macrocall;
  
  public VLockElements(){}
  
  public VLockElements(long m_DbSessionID,com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] m_OIDs,boolean m_bIncludeObjDefs,com.quadetro.aris.cltech.common.corba.locking.eLockActionType m_lockActionType,boolean m_bRecursive,boolean m_macrocall){
    this.m_DbSessionID = m_DbSessionID;
    this.m_OIDs = m_OIDs;
    this.m_bIncludeObjDefs = m_bIncludeObjDefs;
    this.m_lockActionType = m_lockActionType;
    this.m_bRecursive = m_bRecursive;
    this.m_macrocall = m_macrocall;
  }
}
