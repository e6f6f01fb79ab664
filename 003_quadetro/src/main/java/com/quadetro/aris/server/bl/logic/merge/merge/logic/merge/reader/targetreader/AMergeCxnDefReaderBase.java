package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ACxnDefContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ACxnDefReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnDefRec;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * CxnDef reader that provides methods which are only used within the merge algorithm.
 */
public class AMergeCxnDefReaderBase extends ACxnDefReader {

    protected IState m_state;

    /**
     * Constructor
     */
    public AMergeCxnDefReaderBase(IDatabaseInformation i_database, IDatabaseAccessManager i_accessManager, IState i_state) {
        // Exception factory and OID manager are taken from the state once, here; the state itself
        // is kept for getState().
        super(i_database, i_accessManager, i_state.getExceptionFactory(), i_state.getOIDManager());
        m_state = i_state;
    }

    /**
     * Reads the existing CxnDefs from the target database and adds them to the io_cxnDefMap.
     * @param i_connParsMap
     *            map of source ConnPars that should be merged
     * @param io_cxnDefMap
     *            map that receives the existing CxnDefs
     * @throws AException
     *             wraps exception during execution of the dl plan or problems on reading the result
     */
    public void addAllExistingCxnDefs(IContentMap i_connParsMap, ACxnDefContentMap io_cxnDefMap) throws AException {
        // Keyed by global ID, so if the plan returns the same GUID twice, only the last record is
        // kept.
        HashMap<IGUID, ICxnDefRec> cxnDefMap = new HashMap<IGUID, ICxnDefRec>();

        // One GUID per ConnPar, with duplicates kept when ConnPars share a CxnDef; an empty map
        // still runs the plan with an empty array.
        IGUID[] cxnDefGUIDs = getCxnDefGUIDs(i_connParsMap);

        // Every record of the result is cast to ICxnDefRec; any other record type there throws
        // ClassCastException.
        for (IRecord rec : executePlan(22028, new AUCParamGUIDArray(cxnDefGUIDs)).getCxnDefRecords()) {
            ICxnDefRec cxnDefRec = (ICxnDefRec)rec;
            cxnDefMap.put(cxnDefRec.getGlobalID(), cxnDefRec);
        }

        // Handed over in one call, only after all records have been collected.
        io_cxnDefMap.putAllExistingCxnDefs(cxnDefMap);
    }


    /**
     * Returns an array containing the GUIDs of the CxnDefs that are referenced by the given ConnPars.
     * @param i_conPars
     *            map of source ConnPars that should be merged
     * @return an array containing the GUIDs of the CxnDefs that are referenced by the given ConnPars.
     */
    private IGUID[] getCxnDefGUIDs(IContentMap i_conPars) {
        Collection<IGUID> cxnDefGUIDs = new ArrayList<IGUID>();

        for (AContent conPar : i_conPars.getValues()) {
            // Every value must be an ACxnDefContent, or the cast throws; the GUID order follows
            // getValues().
            cxnDefGUIDs.add(((ACxnDefContent)conPar).getCxnDefRec().getGlobalID());
        }

        return cxnDefGUIDs.toArray(new IGUID[cxnDefGUIDs.size()]);
    }

    /**
     * Getter
     * @return the state
     */
    protected final IState getState() {
        return m_state;
    }

}
