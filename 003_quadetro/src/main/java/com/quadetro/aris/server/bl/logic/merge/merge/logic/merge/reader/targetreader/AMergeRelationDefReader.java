/*
 * Reads relation definition records from the target database for the connection definitions
 * already gathered as parent content. getRelationDefs maps each parent key's from-object OID to
 * its target OID through the OID manager and fetches relation definitions for those OIDs. It then
 * collects the IDs of the fetched records whose from-connectable ID is one of those OIDs. It
 * builds an ARelationDefContentMap from the records and that ID set. addAllExistingCxnDefs then
 * runs a second plan by the parents' global IDs and registers those records by GUID. The parent
 * map must hold ACxnDefKey keys and ARelationDefContent values, or the casts fail.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARelationDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARelationDefContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.ACxnDefKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ARelationDefReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IRelationDefRec;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AMergeRelationDefReader extends ARelationDefReader
{
    public static final long    serialVersionUID    = 1L;
    private IState              m_state;
    private IDatabaseProvider   m_databaseProvider;

    /**
     * A fixed plan id; unlike the object definition reader, the merge options do not affect which
     * plan fetchRelationDefs runs.
     */
    protected int getPlanId()
    {
        return 22039;
    }

    protected boolean isSource()
    {
        return false;
    }

    public AMergeRelationDefReader(IDatabaseProvider databaseProvider, IState state)
    {
        super(databaseProvider.getDatabaseInformation(), databaseProvider.getDatabaseAccessManager(), state.getExceptionFactory());

        m_databaseProvider = databaseProvider;
        m_state = state;
    }

    public IContentMap getRelationDefs(IContentMap parentContent) throws AException
    {
        IContentMap result;

        if (parentContent.isEmpty())
            result = new AContentMap();
        else
        {
            IOID fromIDs[] = getOIDFromMap(parentContent);
            ARecordMap resultRecordMap = fetchRelationDefs(fromIDs);
            Set<IOID> newRelationDefTargetIDs = new HashSet<IOID>();
            // Arrays.asList wraps the array for contains, so every check is a linear scan and the
            // loop costs records times OIDs.
            List<IOID> fromIDList = Arrays.asList(fromIDs);
            for (IRecord relationDef : resultRecordMap.getRelationDefRecords())
            {
                IRelationDefRec relationDefRec = (IRelationDefRec) relationDef;
                // A fetched record is marked only when its from side was one of the queried OIDs;
                // with fromIDs {A, B}, a record from A gets its ID added, while a record whose
                // from side is C stays in the record map but not in the set.
                if (fromIDList.contains(relationDefRec.getFromConnectableID()))
                    newRelationDefTargetIDs.add(relationDefRec.getID());
            }

            // The concrete ARelationDefContentMap type is required because addAllExistingCxnDefs
            // casts the result to it to call putAllExistingRelationDefs.
            result = new ARelationDefContentMap();
            addContent(resultRecordMap, result, newRelationDefTargetIDs);
            // This runs after addContent, so the map already holds the fetched records when the
            // existing definitions are registered.
            addAllExistingCxnDefs(parentContent, (ARelationDefContentMap) result);
        }

        return result;
    }    
    
    /**
     * Collects the global IDs of every parent relation definition and runs a second plan with
     * them. It hands the returned records to resultMap keyed by global ID. If two records share a
     * global ID, the later one replaces the earlier in the HashMap.
     */
    public void addAllExistingCxnDefs(IContentMap parentContent, ARelationDefContentMap resultMap) throws AException
    {
        Map<IGUID, IRelationDefRec> cxnDefs = new HashMap<IGUID, IRelationDefRec>();
        IGUID[] cxnDefGuids = getCxnDefGUIDs(parentContent);
        ARecordMap result = executePlan(22033, new AUCParamGUIDArray(cxnDefGuids));
        Collection<IRecord> cxndefs = result.getRelationDefRecords();        
        
        for(IRecord cxnDef : cxndefs)
        {
            IRelationDefRec cxpDefRec = (IRelationDefRec) cxnDef;
            cxnDefs.put(cxpDefRec.getGlobalID(), cxpDefRec);
        }
        
        resultMap.putAllExistingRelationDefs(cxnDefs);
    }

    /**
     * Each parent value is cast to ARelationDefContent; an ArrayList is used, so duplicate GUIDs
     * are kept and the order follows getValues.
     */
    private IGUID[] getCxnDefGUIDs(IContentMap parentContentmap)
    {
        Collection<IGUID> guids = new ArrayList<IGUID>();
        Collection<AContent> contentSet = parentContentmap.getValues();
        for(AContent content : contentSet)
        {
            ARelationDefContent cxnDefContent = (ARelationDefContent) content;
            IGUID guid = cxnDefContent.getRelationDefRec().getGlobalID();
            guids.add(guid); 
        }
        return guids.toArray(new IGUID[guids.size()]);
    }

    /**
     * Parent keys whose from-object OID the OID manager does not contain are skipped, and the rest
     * are translated to target OIDs. The HashSet drops duplicates, so keys from objects X, X and Y
     * with only X known give one target OID. If none are known, the array is empty and
     * fetchRelationDefs still runs with it.
     */
    protected IOID[] getOIDFromMap(IContentMap parentContent)
    {
        Set<IOID> oids = new HashSet<IOID>();
        Collection<AKey> keyset = parentContent.getKeySet();
        for (Iterator<AKey> iter = keyset.iterator(); iter.hasNext();)
        {
            ACxnDefKey cxnDefKey = (ACxnDefKey) iter.next();
            if (getOIDManager().contains(cxnDefKey.getFromObjDefOID()))
                oids.add(getOIDManager().getTargetOID(cxnDefKey.getFromObjDefOID()));
        }
        return oids.toArray(new IOID[oids.size()]);
    }

    private ARecordMap fetchRelationDefs(IOID[] ioIDs) throws AException
    {
        return executePlan(getPlanId(), new AUCParamOIDArray(ioIDs));
    }

    public final IState getState()
    {
        return m_state;
    }

    public final IDatabaseProvider getDatabaseProvider()
    {
        return m_databaseProvider;
    }

    /**
     * This is not cached, so it always reflects the manager the state holds at call time.
     */
    public final IOIDManager getOIDManager()
    {
        return getState().getOIDManager();
    }
}
