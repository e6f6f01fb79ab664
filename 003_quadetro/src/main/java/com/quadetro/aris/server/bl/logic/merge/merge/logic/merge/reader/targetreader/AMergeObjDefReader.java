/*
 * Reads object definition records from the target database for the items already gathered in a
 * parent content map, and returns them as a new content map. getObjDefs takes GUIDs from the
 * parent map and runs a plan through fetchObjDefs. It then adds the returned records to a fresh
 * AContentMap with an empty OID set. Which plan runs depends on the merge options of the shared
 * IState, so those options must be set before getObjDefs is called. The provider and state are
 * kept only for the accessors, and getOIDManager reads through the state on every call.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AObjDefReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;

import java.util.Collections;

public class AMergeObjDefReader extends AObjDefReader
{
    public static final long    serialVersionUID    = 1L;
    /**
     * Shared merge state; getPlanId reads its options and getOIDManager delegates to it.
     */
    private IState              m_state;
    private IDatabaseProvider   m_databaseProvider;

    /**
     * getPlanId chooses between two fixed plan ids by the boolean from mustReadTargetAttr(25), and
     * it casts the state's options to IMergeOptions, so options of another type throw
     * ClassCastException.
     */
    protected int getPlanId()
    {
        // if this read-mode will be used as target read, we call a different plan,
        // which reads different data with additional target information
        return (((IMergeOptions) this.getState().getOptions()).mustReadTargetAttr(25)) ? 22029 : 22030;
    }

    public AMergeObjDefReader(IDatabaseProvider databaseProvider, IState state)
    {
        super(databaseProvider.getDatabaseInformation(), databaseProvider.getDatabaseAccessManager(), state.getExceptionFactory(), AObjDefReader.UMLContentHandling.WITHOUT_UML_CONTENT);

        m_databaseProvider = databaseProvider;
        m_state = state;
    }

    public IContentMap getObjDefs(IContentMap parentContent) throws AException
    {
        IContentMap result;
        // An empty parent map gives an empty result without touching the database, so no plan ever
        // runs with an empty GUID array.
        if (parentContent.isEmpty())
            result = new AContentMap();
        else
        {
            IGUID guids[] = getGUIDFromMap(parentContent);
            ARecordMap targetRecords = fetchObjDefs(guids);

            result = new AContentMap();
            // Collections.emptySet() is immutable and shared, so addContent must only read this
            // set, never add to it.
            addContent(targetRecords, result, Collections.<IOID> emptySet());
        }

        return result;
    }

    private ARecordMap fetchObjDefs(IGUID objDefGUIDs[]) throws AException
    {
        return executePlan(getPlanId(), new AUCParamGUIDArray(objDefGUIDs));
    }

    public final IState getState()
    {
        return m_state;
    }

    public final IDatabaseProvider getDatabaseProvider()
    {
        return m_databaseProvider;
    }

    public final IOIDManager getOIDManager()
    {
        return getState().getOIDManager();
    }
}
