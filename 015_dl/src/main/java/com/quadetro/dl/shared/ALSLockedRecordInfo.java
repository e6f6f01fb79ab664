package com.quadetro.dl.shared;

/**
 * holds information on a locked or blockwritten (with multiple contexts) ARIS object
 * 
 */
public class ALSLockedRecordInfo
{
	private final ALSRecord m_record;
	private final ALSLockOwnerInfo[] m_Ctx;

  public ALSLockedRecordInfo(ALSRecord record, ALSLockOwnerInfo[] lockOwnerInfo)
  {
    this.m_record = record;
	// Shallow copy; a null array throws NullPointerException.
	m_Ctx = lockOwnerInfo.clone(); 
  }

  /**
   * gets ctor's ALSRecord
   * 
   * @return ALSRecord
   */
  public ALSRecord getRecord()
  {
    return this.m_record;
  }
  
  /**
   * gets ctor's ALSLockOwnerInfo array
   * 
   * @return ALSLockOwnerInfo[] containing all owners contexts holding lock   
   */
  public ALSLockOwnerInfo[] getLockOwnerInfo()
  {
	  // Returns a copy of the array; the owner-info objects are shared.
	  return m_Ctx.clone(); 	  
  }
}
