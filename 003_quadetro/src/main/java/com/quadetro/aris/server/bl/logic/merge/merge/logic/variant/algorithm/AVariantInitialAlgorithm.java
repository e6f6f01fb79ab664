/*
 * Sets up a variant run: after the definition-copy setup, it registers which object definitions
 * and connections keep or change their OIDs. Source-to-target pairs from the variant options are
 * mapped as given, and object definitions found in the chosen groups are mapped to themselves. The
 * connections of all of these object definitions are then read in blocks. A connection whose two
 * ends are both in that set keeps its OID. Others are marked as failed when their connection type
 * is unique at the source or target end.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.EnumCxnBaseUniqueStyle;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyInitialAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.IVariantOptions;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AVariantInitialAlgorithm
  extends ADefinitionCopyInitialAlgorithm
{
  /**
   * Connection method of the login, used to look up the unique style of a connection type.
   */
  private IMethodInstance m_methodInstance;
  private IDatabaseInformation m_databaseInformation;
  private IState m_state;
  /**
   * How many object definitions go into one connection query, taken from the working set.
   */
  private int m_objDefBlockSize;
  
  /**
   * Keeps its own references to state and database information because the connection and group
   * readers below need the login information, exception factory, options and logfile from them.
   */
  public AVariantInitialAlgorithm(IDataAccess dataAccess, IWorkingSet workingSet, IState state, IDatabaseInformation databaseInformation)
  {
    super(dataAccess, workingSet, state, databaseInformation);
    this.m_databaseInformation = databaseInformation;
    this.m_state = state;
    this.m_objDefBlockSize = workingSet.getObjDefBlockSize();
    this.m_methodInstance = this.m_databaseInformation.getLoginInformation().getMethodInstance();
  }
  
  @Override
  public void execute()
    throws AException
  {
    // The base setup runs first, and the mappings below are added on top of it.
    super.execute();
    
    Set<IOID> objDefOIDs = new HashSet();
    IVariantOptions options = (IVariantOptions)this.m_state.getOptions();
    // Each target OID joins the set whose connections are checked later. The source OIDs stay out
    // of that set.
    Map<IOID, IOID> oidMap = options.getSourceTargetOIDMap();
    Set<Map.Entry<IOID, IOID>> entrySet = oidMap.entrySet();
    for (Map.Entry<IOID, IOID> entry : entrySet) {
      IOID sourceOID = entry.getKey();
      IOID targetOID = entry.getValue();
      objDefOIDs.add(targetOID);
      updateOIDMapping(sourceOID, targetOID);
    }
    
    // One reader is made per execute call and reused for every group.
    AGroupObjDefReader groupReader = new AGroupObjDefReader(this.m_databaseInformation.getLoginInformation(), this.m_state.getExceptionFactory());
    IOID[] groupOIDs = options.getGroupOIDs();
    for (int i = 0; i < groupOIDs.length; i++) {
      IOID groupOID = groupOIDs[i];
      Collection<IRecord> groupObjDefRecords = groupReader.getGroupObjDefRecords(groupOID, options.isRecursive());
      for (IRecord objDefRecord : groupObjDefRecords) {
        IOID objDefOID = AArisDatatypeExtension.getArisRecord((IObjDefRec)objDefRecord).getID();
        objDefOIDs.add(objDefOID);
        // An object definition found in a group is mapped to its own OID, so it stays the same
        // object.
        updateOIDMapping(objDefOID, objDefOID);
      }
    }
    // Runs only after both loops, because mapExistingConnections checks each connection's ends
    // against the whole collected set, not just the current block.
    readExistingConnections(objDefOIDs);
  }
  
  // Reads the connections of the given object definitions in blocks of m_objDefBlockSize
  private void readExistingConnections(Set<IOID> objDefOIDs)
  {
    // Filled up to the block size, then queried and cleared by handleOIDBlock. The call after the
    // loop picks up the remainder. With block size 3 and 7 OIDs the queries hold 3, 3 and 1 OIDs.
    Set<IOID> objDefOIDSubset = new HashSet();
    for (IOID objDefOID : objDefOIDs) {
      objDefOIDSubset.add(objDefOID);
      if (objDefOIDSubset.size() == this.m_objDefBlockSize) {
        handleOIDBlock(objDefOIDSubset, objDefOIDs);
      }
    }
    handleOIDBlock(objDefOIDSubset, objDefOIDs);
  }
  
  /**
   * Skips an empty subset, so the final call does nothing when the OID count is an exact multiple
   * of the block size. Clearing the subset after the query lets the caller's loop refill it.
   */
  private void handleOIDBlock(Set<IOID> objDefOIDSubset, Set<IOID> objDefOIDs) {
    if (objDefOIDSubset.size() > 0) {
      Collection<ACxnDefInfo> cxnDefs = new ACxnDefReader(this.m_databaseInformation.getLoginInformation(), this.m_state.getExceptionFactory()).getCxnDefDefRecords(objDefOIDSubset.toArray(new IOID[objDefOIDSubset.size()]));
      mapExistingConnections(cxnDefs, objDefOIDs);
      objDefOIDSubset.clear();
    }
  }
  
  // Connections between two handled object definitions keep their OID; others with a
  // source- or target-unique connection style are marked as failed
  private void mapExistingConnections(Collection<ACxnDefInfo> connections, Set<IOID> objDefOIDs)
  {
    for (ACxnDefInfo info : connections) {
      ICxnDefRec cxnDefDefRec = info.getCxnDefRec();
      IOID cxnDefOID = AArisDatatypeExtension.getArisRecord(cxnDefDefRec).getID();
      // Both ends must be in the full set passed down, not just in the block the connection was
      // read for.
      if ((objDefOIDs.contains(cxnDefDefRec.getFromObjDefID())) && (objDefOIDs.contains(cxnDefDefRec.getToObjDefID())))
      {
        updateOIDMapping(cxnDefOID, cxnDefOID);
      } else {
        try {
          EnumCxnBaseUniqueStyle connBaseUniqueStyle = this.m_methodInstance.getIConnectionMethod().getCxnBaseUniqueStyle(info.getFromObjTypeNum(), info.getToObjTypeNum(), cxnDefDefRec.getTypeNum());
          // Connections of any other style are left with neither a mapping nor a failure mark.
          if ((connBaseUniqueStyle == EnumCxnBaseUniqueStyle.SRC) || (connBaseUniqueStyle == EnumCxnBaseUniqueStyle.TGT)) {
            this.m_state.getOIDManager().setFailed(cxnDefOID);
          }
        }
        catch (AMethodException e) {
          // If the style lookup fails, the connection is only logged; it is neither mapped nor
          // failed.
          Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
        }
      }
    }
  }
  
  /**
   * Pairs a connection record with the type numbers of its source and target object definitions.
   * The unique-style lookup is keyed on those two numbers plus the connection type.
   */
  private static class ACxnDefInfo
  {
    private ICxnDefRec m_CxnDefRec;
    private int m_FromObjTypeNum;
    private int m_ToObjTypeNum;
    
    private ACxnDefInfo(ICxnDefRec cxnDefRec, int fromObjTypeNum, int toObjTypeNum)
    {
      this.m_CxnDefRec = cxnDefRec;
      this.m_FromObjTypeNum = fromObjTypeNum;
      this.m_ToObjTypeNum = toObjTypeNum;
    }
    
    public ICxnDefRec getCxnDefRec()
    {
      return this.m_CxnDefRec;
    }
    
    public int getFromObjTypeNum()
    {
      return this.m_FromObjTypeNum;
    }
    
    public int getToObjTypeNum()
    {
      return this.m_ToObjTypeNum;
    }
  }
  
  /**
   * Non-static so that it can write to the outer algorithm's logfile on error.
   */
  private class ACxnDefReader
    extends AReader
  {
    ACxnDefReader(ILoginInformation loginInformation, AExceptionFactory exceptionFactory)
    {
      super(new ADatabaseAccessManager(loginInformation, exceptionFactory), exceptionFactory);
    }
    
    Collection<ACxnDefInfo> getCxnDefDefRecords(IOID[] objDefDefOIDs)
    {
      try
      {
        // One query returns both the connection records and the object definition records of their
        // ends.
        ARecordMap recordMap = executePlan(22126, new AUCParamOIDArray(objDefDefOIDs));
        
        Collection<IRecord> cxnDefDefRecords = recordMap.getCxnDefRecords();
        
        // type numbers of the object definitions at the connection ends
        Map<IOID, Integer> typeNums = new HashMap();
        Collection<IRecord> objDefDefRecords = recordMap.getObjDefRecords();
        for (IRecord record : objDefDefRecords) {
          IObjDefRec rt = (IObjDefRec)record;
          typeNums.put(rt.getID(), rt.getTypeNum());
        }
        
        // ACxnDefInfo does not override equals or hashCode, so each new info stays a separate
        // entry in the set.
        Set<ACxnDefInfo> result = new HashSet(cxnDefDefRecords.size());
        for (IRecord cxnDefDefRecord : cxnDefDefRecords) {
          ICxnDefRec rt = (ICxnDefRec)cxnDefDefRecord;
          result.add(new ACxnDefInfo(rt, typeNums.get(rt.getFromObjDefID()).intValue(), typeNums.get(rt.getToObjDefID()).intValue()));
        }
        
        return result;
      } catch (Exception e) {
        // Any exception lands here, including one from a connection end missing in typeNums. The
        // block then yields an empty set and adds no mappings or failures.
        AVariantInitialAlgorithm.this.m_state.getLogfile().writeError("ID_INTERNAL_WRITE_ERROR.STR", "-1", "executing UCID_GET_CXN_FOR_OBJDEFS");
      }
      return Collections.emptySet();
    }
  }
  
  private static class AGroupObjDefReader
    extends AReader
  {
    AGroupObjDefReader(ILoginInformation loginInformation, AExceptionFactory exceptionFactory)
    {
      super(new ADatabaseAccessManager(loginInformation, exceptionFactory), exceptionFactory);
    }
    
    Collection<IRecord> getGroupObjDefRecords(IOID groupOID, boolean isRecursive) throws AException {
      // The recursive flag chooses between two use cases. Unlike the connection reader, errors
      // propagate to execute.
      int useCaseID = !isRecursive ? 22123 : 22124;
      ARecordMap recordMap = executePlan(useCaseID, new AUCParamOID(groupOID));
      return recordMap.getObjDefRecords();
    }
  }
}
