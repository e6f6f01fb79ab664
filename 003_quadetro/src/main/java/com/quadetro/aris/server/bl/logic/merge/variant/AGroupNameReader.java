package com.quadetro.aris.server.bl.logic.merge.variant;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class for reading group name information of groups which are part of variants
 * @see AGroupInfo
 */
class AGroupNameReader extends AContentReader
{

  /**
   * Null means all group OIDs of the working set are read; otherwise only these OIDs.
   */
  private HashSet m_groupOIDs;
  private HashSet m_missingGroupOIDs;

  /**
   * Creates an group content reader using {@link #getOIDs()} to get group OIDs
   * @param nDbSessionId the db session ID
   * @param workingSet the working set to add information to
   */
  public AGroupNameReader(long nDbSessionId, AWorkingSet workingSet)
  {
    this(nDbSessionId, workingSet, null);
  }

  /**
   * Creates an group content reader
   * @param nDbSessionId the db session ID
   * @param workingSet the working set to add information to
   * @param groupOIDs a set of group OIDs or null to use {@link #getOIDs()}
   */
  public AGroupNameReader(long nDbSessionId, AWorkingSet workingSet, HashSet groupOIDs)
  {
    super(nDbSessionId, workingSet);
    // Filled while reading and never cleared, so it keeps growing if execute runs more than once.
    m_missingGroupOIDs = new HashSet();
    m_groupOIDs = groupOIDs;
  }
  
  /**
   * Returns a set of missing group OIDs
   * if parent OIDs are added to group information
   * which were not found in source
   * @return set of missing group OIDs 
   */
  public HashSet getMissingGroupOIDs()
  {
    return m_missingGroupOIDs;
  }
  
  /** @inheritDoc */
  protected void execute(IUserObjectNet oUserObjNet) throws AException
  {
    // A failure on one group is logged and skipped; the remaining groups are still read.
    IOID[] oidArray = getOIDs();
    for (int i = 0; i < oidArray.length; ++i)
    {
      try
      {
        readGroupInfo((IGroup) oUserObjNet.getArisObject(oidArray[i]));
      }
      catch (Exception ex)
      {
        // Log exception
        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", ex);
      }
    }
  }

  /** @inheritDoc */
  protected IOID[] getOIDs()
  {
    return m_groupOIDs == null ? getWorkingSet().getGroupOIDs() : getWorkingSet().getOIDs(m_groupOIDs);
  }
  
  /** @inheritDoc */
  protected int getUseCaseID() throws AException
  {
    return 22053;
  }

  private void readGroupInfo(IGroup groupObj) throws AException
  {
    AGroupInfo groupInfo =
      new AGroupInfo(groupObj.getOID(), groupObj.getParentGroupID(), getName(groupObj));
    getWorkingSet().addGroupInfo(groupObj.getOID(), groupInfo);
    checkMissingParentGroup(groupObj);
  }

  /**
   * Checked at the moment the child is read. A parent that is read later in the same pass is still
   * listed as missing.
   */
  private void checkMissingParentGroup(IGroup childGroup)
  {
    // Root groups have no parent to look up.
    if (childGroup.getParentGroupID() == null)
    {
      // child group is root group
      return;
    }

    if(!getWorkingSet().containsGroupInfo(childGroup.getParentGroupID()))
    {
      m_missingGroupOIDs.add(childGroup.getParentGroupID());
    }
  }
  
}
