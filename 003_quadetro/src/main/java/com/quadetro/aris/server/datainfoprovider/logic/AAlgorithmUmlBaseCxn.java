/*
 * Runs use case 23005 repeatedly and adds each result into the inherited m_finishedItemList. After
 * each run it checks which CxnDef and RelationDef records in that result lack their source or
 * target record. The OIDs of those incomplete relations become the two parameters of the next run.
 * The loop stops when no incomplete relations remain or after 99 runs.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.datainfoprovider.IContext;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AAlgorithmUmlBaseCxn extends AAlgorithm
{
    /**
     * Result map of the latest use-case run, keyed like the AAlgorithmHelper maps and replaced on
     * each pass of the loop.
     */
    private Map m_currentLevelRecordsMap;
    
    public AAlgorithmUmlBaseCxn(int        theUseCaseID,
                          IContext         theCallingContext, 
                          AUCParam[]       theUseCaseParameters,
                          ITransaction     theTransactionToUse,
                          IDLDatabaseAccess theDBAccess,
                          ALockType        theLockType,
                          IArchiveSequenceInfo asInfo)
    {
        super(theUseCaseID, theCallingContext, theUseCaseParameters, theTransactionToUse, theDBAccess, theLockType, asInfo);
        m_currentLevelRecordsMap = null;
    }

    @Override
    public Map run()
    {
        int cnt = 0;

        // cnt is incremented before the test, so the body runs at most 99 times.
        while (++cnt < 100)
        {
            try
            {
                m_currentLevelRecordsMap = AUseCaseManager.theInstance()
                    .getExecutor()
                    .executeUseCase(
                        23005,
                        getDbAccess(),
                        getTransaction(),
                        getParams(),
                        getAsInfo());
            }
            catch (DLException e)
            {
                e.printStackTrace();
                // A failed run returns a new empty map instead of the records gathered by earlier
                // passes.
                return new HashMap();
            }

            HashSet brokenCxnBaseDefs = new HashSet();
            HashSet brokenRelationDefs = new HashSet();

            checkCxnBaseDefEnds(brokenCxnBaseDefs, 26); // CxnDef
            checkCxnBaseDefEnds(brokenRelationDefs, 29); // RelationDef

            // Saving happens before the stop check, so the records of the final pass are kept as
            // well.
            saveRelations();

            if (brokenCxnBaseDefs.size() == 0 && brokenRelationDefs.size() == 0)
                break;

            // The first array holds the incomplete CxnDef OIDs and the second the incomplete
            // RelationDef OIDs; either may be empty.
            setParams(new AUCParam[] { 
					new AUCParamOIDArray(getRecordsAsOIDArray(brokenCxnBaseDefs)),
					new AUCParamOIDArray(getRecordsAsOIDArray(brokenRelationDefs))});
        }

        return m_finishedItemList; 
    }

    /**
     * A relation counts as broken when the source or target OID from getSourceOID or getTargetOID
     * has no record in the current result; a table missing from the result adds nothing.
     */
    private void checkCxnBaseDefEnds(HashSet inWrongRels, int whichTableID)
    {
        Set relations = (Set) m_currentLevelRecordsMap.get(ATableIDFactory.getTableID(whichTableID));

        if (relations == null)
            return;

        Iterator it = relations.iterator();

        while (it.hasNext())
        {
            IRecord curRel = (IRecord) it.next();

            IOID targetItemOID = AAlgorithmHelper.getTargetOID(curRel);
            IRecord targetItem = AAlgorithmHelper.getRecordFromMap(m_currentLevelRecordsMap, targetItemOID);
            // relations whose source or target is not in the map are collected
            IOID sourceItemOID = AAlgorithmHelper.getSourceOID(curRel);
            IRecord sourceItem = AAlgorithmHelper.getRecordFromMap(m_currentLevelRecordsMap, sourceItemOID);
            if (sourceItem == null || targetItem == null)
            {
                inWrongRels.add(curRel);
            }
        }
    }


    private IOID[] getRecordsAsOIDArray(Set aSet)
    {
        IOID ans[] = new IOID[aSet.size()];

        Iterator it = aSet.iterator();
        int cnt = 0;
        while (it.hasNext())
        {
            IRecord curRec = (IRecord) it.next();
            IOID curOID = AArisDatatypeExtension.getArisRecord(curRec).getID();
            ans[cnt++] = curOID;
        }

        return ans;
    }

    private void saveRelations()
    {
        // ADLHelper.addRecords merges this pass's map into m_finishedItemList, which run returns
        // at the end.
        ADLHelper.addRecords(m_finishedItemList, m_currentLevelRecordsMap);
    }
}
