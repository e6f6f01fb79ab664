/*
 * Writes access-right values for (group, user base) pairs in a transaction of its own, and only
 * when the session reports that it is on its last transaction. setAccessRights keys the requested
 * rights by AOIDPair, loads the existing records of kind 21 through getExistingRights, overwrites
 * field 4 on the records that match, creates new records for the pairs left over, then writes
 * everything through the update engine and commits. m_dbAccess and m_ta are set by setAccessRights
 * and read by the helpers, so the helpers only work during that call. UX locks on the loaded
 * record IDs are released after commit, or when a load fails.
 */
package com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AAccessRightInfo;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IDbSession;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlutils.ADLHelper;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class AAccessRightManager
{
  private IDLDatabaseAccess m_dbAccess;
  private ITransaction m_ta;

  public void setAccessRights(IDbSession inputDbSession, AAccessRightInfo[] accessRightInfos)
          throws DLException
  {
    if ((accessRightInfos == null) || (accessRightInfos.length == 0)) {
      return;
    }

    // When this is not the session's last transaction the method returns and nothing is written.
    if (!inputDbSession.isLastTransaction()) {
      return;
    }

    m_dbAccess = inputDbSession.getDbAccess();
    // The transaction is separate from the session's current one, and the finally block destroys
    // it whatever the outcome.
    m_ta = m_dbAccess
            .getTransactionFactory()
            .createTransaction(ATransactionType.STANDARD, "AccessRightManager");
    try
    {
      Set<IOID> groupIDs = new HashSet();
      Set<IOID> userBaseIDs = new HashSet();
      Map<AOIDPair, Integer> rightsToSet = new HashMap();
      for (AAccessRightInfo accessRightInfo : accessRightInfos) {
        IOID groupID = accessRightInfo.getGroupID();
        groupIDs.add(groupID);
        IOID userBaseID = accessRightInfo.getUserBaseID();
        userBaseIDs.add(userBaseID);
        // If two infos name the same pair, the later right replaces the earlier one, because put
        // overwrites.
        rightsToSet.put(new AOIDPair(groupID, userBaseID), (int) accessRightInfo.getAccessRight());
      }

      Map rightRecordsMap = getExistingRights(groupIDs, userBaseIDs);
      IOID[] ids = null;

      // Kind 21 holds the access records, and the entry is null when none were loaded.
      Set<IRecord> accessRecs = (Set)rightRecordsMap.get(Integer.valueOf(21));
      if (accessRecs != null) {
        // ids collects every loaded record, matched or not, so that each of them is unlocked after
        // commit.
        ids = new IOID[accessRecs.size()];
        int cnt = 0;
        for (IRecord accessRec : accessRecs) {
          IOID recID = AArisDatatypeExtension.getArisRecord(accessRec).getID();
          ids[(cnt++)] = recID;

          IOID oid1 = AArisDatatypeExtension.getArisRecord(accessRec).getID(2);
          IOID oid2 = AArisDatatypeExtension.getArisRecord(accessRec).getID(3);
          AOIDPair recPair = new AOIDPair(oid1, oid2);
          Integer right = rightsToSet.get(recPair);
          if (right != null)
          {
            accessRec.setInt(4, right.intValue());

            // Removing the matched pair leaves only the pairs that have no record yet, and the
            // loop below creates those.
            rightsToSet.remove(recPair);
          }
        }
      }

      Iterator it = rightsToSet.entrySet().iterator();
      if (accessRecs == null) {
        accessRecs = new HashSet();
      }
      while (it.hasNext())
      {
        Map.Entry entry = (Map.Entry)it.next();
        AOIDPair recPair = (AOIDPair)entry.getKey();
        IOID oid1 = recPair.getOID1();
        IOID oid2 = recPair.getOID2();

        // Example: requests (G1,U1)=3 and (G2,U1)=5 with an existing record for (G1,U1) give field
        // 4 set to 3 on that record, plus a new record with G2, U1 and 5.
        IRecord accessRec = inputDbSession.getDbAccess().getRecordFactory()
                .createNewRecord(21, (short)0);
        AArisDatatypeExtension.getArisRecord(accessRec).setID(2, oid1);
        AArisDatatypeExtension.getArisRecord(accessRec).setID(3, oid2);
        accessRec.setInt(4, ((Integer)entry.getValue()).intValue());

        accessRecs.add(accessRec);
      }

      // Updated and new records go back under kind 21, so one updateRecords call writes both.
      rightRecordsMap.put(Integer.valueOf(21), accessRecs);

      m_dbAccess.getUpdateEngine().updateRecords(rightRecordsMap, m_ta);

      m_ta.commit();

      // The new records are not in ids and are not unlocked here; if commit throws, this unlock is
      // skipped.
      unlock(ids);
    } finally {
      m_ta.destroy();
    }
  }

  /**
   * Runs use case 7841 once for each user base ID, passing all group IDs as an array, and merges
   * the results with ADLHelper.addRecords. It returns null when userBaseIDs is empty, which
   * setAccessRights never passes.
   */
  private Map<Integer, Set<IRecord>> getExistingRights(Set<IOID> groupIDs, Set<IOID> userBaseIDs)
          throws DLException
  {
    Map rightRecordsMap = null;

    AUCParam[] params = new AUCParam[2];
    params[0] = new AUCParamOIDArray(groupIDs.toArray(new IOID[groupIDs.size()]));
    Iterator it = userBaseIDs.iterator();
    try
    {
      while (it.hasNext()) {
        params[1] = new AUCParamOID((IOID)it.next());
        Map infoPlanRecordsMap = 
          AUseCaseManager.theInstance().getExecutor()
          .executeUseCase(7841, m_dbAccess, m_ta, params);

        if (rightRecordsMap == null)
          rightRecordsMap = infoPlanRecordsMap;
        else {
          ADLHelper.addRecords(rightRecordsMap, infoPlanRecordsMap);
        }
      }
    }
    catch (DLException e) {
      // A failure on the first call leaves nothing loaded to unlock; after that, records from
      // earlier calls are unlocked before the exception is rethrown.
      if (rightRecordsMap == null) {
        throw e;
      }
      unlock((Collection)rightRecordsMap.get(Integer.valueOf(21)));
      throw e;
    }

    return rightRecordsMap;
  }

  private void unlock(Collection<IRecord> rightsToSet) throws DLException {
    if (rightsToSet == null) {
      return;
    }
    Iterator iter = rightsToSet.iterator();
    IOID[] ids = new IOID[rightsToSet.size()];
    int cnt = 0;
    while (iter.hasNext()) {
      ids[(cnt++)] = AArisDatatypeExtension.getArisRecord((IRecord)iter.next()).getID();
    }
    unlock(ids);
  }

  /**
   * A null or empty array is skipped, and the remaining IDs are released as unbound UX locks in
   * m_ta.
   */
  private void unlock(IOID[] ids) throws DLException {
    if ((ids != null) && (ids.length > 0))
      m_ta.unlockUnboundLocks(ALockType.UX, ADLOIDConversion.toDL(ids));
  }

  /**
   * Map key for a (group, user base) pair. Both OIDs must be non-null, because equals and hashCode
   * dereference them. The hash adds the two hashes, so (A,B) and (B,A) collide without being
   * equal.
   */
  private static class AOIDPair
  {
    private final IOID m_OID1;
    private final IOID m_OID2;

    private AOIDPair(IOID OID1, IOID OID2)
    {
      m_OID1 = OID1;
      m_OID2 = OID2;
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof AOIDPair)) {
        return false;
      }

      AOIDPair aoidPair = (AOIDPair)o;

      if (!m_OID1.equals(aoidPair.m_OID1)) return false;
      if (!m_OID2.equals(aoidPair.m_OID2)) return false;

      return true;
    }

    public int hashCode() {
      int result = m_OID1.hashCode();
      result += m_OID2.hashCode();
      return result << 8;
    }

    private IOID getOID1() {
      return m_OID1;
    }

    private IOID getOID2() {
      return m_OID2;
    }
  }
}
