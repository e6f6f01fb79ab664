/*
 * Sorts loaded object, connection and relation definition records into complete and incomplete
 * sets. The constructor indexes all three record collections by OID. Each public query then wraps
 * every record in an inner adapter whose isComplete decides its status. An object definition
 * counts as complete when its OID is in the given complete set. A connection or relation counts as
 * complete when both of its endpoints are complete, or when only one is and the type info provider
 * allows the connection type from that side.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfoProvider;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

class AUMLModelHelper
{
  /**
   * OIDs of object definitions treated as complete; only AObjDefRecord.isComplete reads it, and
   * connections inherit the result through their endpoints.
   */
  private Collection<IOID> m_completeOIDs;
  private Collection<IRecord> m_objDefRecords;
  private Collection<IRecord> m_cxnDefRecords;
  private Collection<IRecord> m_relationDefRecords;
  /**
   * Built once in the constructor from all three collections in the order objects, connections,
   * relations, so a later record with the same OID replaces an earlier one.
   */
  private Map<IOID, IRecord> m_oidToRecordMap;
  private ATypeInfoProvider m_typeInfoProvider;


  private interface ICompleteInformation
  {
    public int getItemKind();
    public int getTypeNum();
    public int getSubTypeNum();
    public boolean isComplete();
  }

  private interface IConnectionRecord extends ICompleteInformation
  {
    public IOID getFromOID();
    public IOID getToOID();
  }

  private abstract class AConnectionRecord implements IConnectionRecord
  {
    /**
     * An endpoint whose OID is not among the loaded records has no adapter (null) and counts as
     * incomplete.
     */
    public boolean isComplete()
    {
      ICompleteInformation fromInfo = getCompleteInformation(getFromOID());
      ICompleteInformation toInfo = getCompleteInformation(getToOID());
      boolean fromComplete = (fromInfo != null && fromInfo.isComplete());
      boolean toComplete = (toInfo != null && toInfo.isComplete());

      if (fromComplete && toComplete)
      {
        return true;
      }
      else if (!fromComplete && !toComplete)
      {
        return false;
      }

      // Exactly one end is complete here, so its kind, type and subtype drive the lookup of which
      // connection types it may carry.
      ICompleteInformation info = (fromComplete) ? fromInfo : toInfo;
      // True when the 'to' end is the complete one, since reaching this line means the 'from' end
      // is not.
      boolean weHaveRealToInfo = !fromComplete;

      HashSet<ATypeNumTriple> typeTriples = new HashSet<ATypeNumTriple>();
      HashSet<ATypeNumTriple> subTypeTriples = new HashSet<ATypeNumTriple>();
      m_typeInfoProvider.getTypeInformationsForCopy(info.getItemKind(), info.getTypeNum(), info.getSubTypeNum(), typeTriples, subTypeTriples);

      // Example: 'from' complete and 'to' missing gives weHaveRealToInfo false, so a triple whose
      // CTN equals this connection's type num and whose direction is 1 or 2 makes the connection
      // complete.
      for (ATypeNumTriple tnt : typeTriples)
      {
        // Only triples with the correct type are interesting!
        if (tnt.getCTN() == getTypeNum())
        {
          // direction: 2 = in/out, 0 = in, 1 = out
          if (tnt.getDirection() == 2)
          {
            return true;
          }
          else if (weHaveRealToInfo && tnt.getDirection() == 0)
          {
            return true;
          }
          else if (!weHaveRealToInfo && tnt.getDirection() == 1)
          {
            return true;
          }
        }
      }

      // No triple matched this connection's type in an allowed direction, or the provider returned
      // no triples.
      return false;
    }
  }

  private class AObjDefRecord implements ICompleteInformation
  {
    private IObjDefRec m_objDefRec;

    public AObjDefRecord(IObjDefRec objDefRec)
    {
      m_objDefRec = objDefRec;
    }

    public int getItemKind()
    {
      return 10009;
    }

    public int getTypeNum()
    {
      return m_objDefRec.getTypeNum();
    }

    public int getSubTypeNum()
    {
      return m_objDefRec.getSubTypeNum();
    }

    /**
     * Object definitions do not depend on other records: their status is only membership of their
     * OID in the complete set.
     */
    public boolean isComplete()
    {
      return m_completeOIDs.contains(getOID(m_objDefRec));
    }
  }

  private class ACxnDefRecord extends AConnectionRecord
  {
    private ICxnDefRec m_cxnDefRec;

    public ACxnDefRecord(ICxnDefRec cxnDefRec)
    {
      m_cxnDefRec = cxnDefRec;
    }

    public IOID getFromOID()
    {
      return m_cxnDefRec.getFromObjDefID();
    }

    public IOID getToOID()
    {
      return m_cxnDefRec.getToObjDefID();
    }

    public int getItemKind()
    {
      return 10008;
    }

    public int getTypeNum()
    {
      return m_cxnDefRec.getTypeNum();
    }

    public int getSubTypeNum()
    {
      return 0;
    }
  }

  private class ARelationDefRecord extends AConnectionRecord
  {
    private IRelationDefRec m_relationDefRec;

    public ARelationDefRecord(IRelationDefRec relationDefRec)
    {
      m_relationDefRec = relationDefRec;
    }

    public IOID getFromOID()
    {
      return m_relationDefRec.getFromConnectableID();
    }

    public IOID getToOID()
    {
      return m_relationDefRec.getToConnectableID();
    }

    public int getItemKind()
    {
      return 10021;
    }

    public int getTypeNum()
    {
      return m_relationDefRec.getTypeNum();
    }

    public int getSubTypeNum()
    {
      return 0;
    }
  }

  public AUMLModelHelper(Collection<IOID> completeOIDs, Collection<IRecord> objDefRecords, Collection<IRecord> cxnDefRecords, Collection<IRecord> relationDefRecords)
  {
    m_completeOIDs = completeOIDs;
    m_objDefRecords = objDefRecords;
    m_cxnDefRecords = cxnDefRecords;
    m_relationDefRecords = relationDefRecords;

    m_oidToRecordMap = new HashMap<IOID, IRecord>();
    addToMap(m_objDefRecords);
    addToMap(m_cxnDefRecords);
    addToMap(m_relationDefRecords);

    m_typeInfoProvider = new ATypeInfoProvider();
  }

  Collection<IRecord> getCompleteObjDefs()
  {
    return getCompleteLoadedRecords(m_objDefRecords);
  }

  Collection<IRecord> getCompleteCxnDefs()
  {
    return getCompleteLoadedRecords(m_cxnDefRecords);
  }

  Collection<IRecord> getCompleteRelationDefs()
  {
    return getCompleteLoadedRecords(m_relationDefRecords);
  }

  Collection<IRecord> getIncompleteObjDefs()
  {
    return getIncompleteLoadedRecords(m_objDefRecords);
  }

  Collection<IRecord> getIncompleteCxnDefs()
  {
    return getIncompleteLoadedRecords(m_cxnDefRecords);
  }

  Collection<IRecord> getIncompleteRelationDefs()
  {
    return getIncompleteLoadedRecords(m_relationDefRecords);
  }

  /**
   * A record of any other type makes getCompleteInformation throw before the try, so that
   * exception reaches the caller; exceptions from isComplete are only logged, and that record is
   * left out of the result.
   */
  private Collection<IRecord> getCompleteLoadedRecords(Collection<IRecord> records)
  {
    HashSet<IRecord> result = new HashSet<IRecord>();
    for (IRecord record : records)
    {
      ICompleteInformation completeInfo = getCompleteInformation(record);
      try
      {
        if (completeInfo.isComplete())
        {
          result.add(record);
        }
      }
      catch (Exception e)
      {
        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", e);
      }
    }
    return result;
  }

  private Collection<IRecord> getIncompleteLoadedRecords(Collection<IRecord> records)
  {
    // Works on a copy so the caller's collection is not changed; isComplete is evaluated a second
    // time for every record, and duplicate records collapse in the HashSet.
    Collection<IRecord> result = new HashSet<IRecord>(records);
    result.removeAll(getCompleteLoadedRecords(records));
    return result;
  }

  private void addToMap(Collection<IRecord> records)
  {
    for (IRecord record : records)
    {
      m_oidToRecordMap.put(getOID(record), record);
    }
  }

  private ICompleteInformation getCompleteInformation(IOID oid)
  {
    IRecord record = getRecord(oid);

    if (record == null)
    {
      return null;
    }
    else
    {
      return getCompleteInformation(record);
    }
  }

  /**
   * Each call creates a new adapter, so no completeness result is cached between calls.
   */
  private ICompleteInformation getCompleteInformation(IRecord record)
  {
    if (record instanceof IObjDefRec)
    {
      return new AObjDefRecord((IObjDefRec)record);
    }
    else if (record instanceof ICxnDefRec)
    {
      return new ACxnDefRecord((ICxnDefRec)record);
    }
    else if (record instanceof IRelationDefRec)
    {
      return new ARelationDefRecord((IRelationDefRec)record);
    }
    else
    {
      throw new IllegalArgumentException("wrong record type");
    }
  }

  private IOID getOID(IRecord record)
  {
    return AArisDatatypeExtension.getArisRecord(record).getID();
  }

  private IRecord getRecord(IOID oid)
  {
    return m_oidToRecordMap.get(oid);
  }
}
