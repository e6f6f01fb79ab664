/*
 * Loads the user base names of the target database and turns them into an ANameParentMap.
 * getUserBaseNames runs a fixed plan with no parameters. It then passes the records to
 * ANameParentMapFactory with the maximum name length, the state's log file, the shared name child
 * factory and the state's name manager. It takes no parent content, so it works on every record
 * the plan returns. The log file and name manager are read from the shared state at call time.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.AMergeNameChildFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMapFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AAttributeHelper;

public class AMergeUserBaseNamesReader extends ADatabaseReader
{
    public static final long serialVersionUID = 1L;
    private IState            m_state;
    private IDatabaseProvider m_databaseProvider;

    public AMergeUserBaseNamesReader(IDatabaseProvider databaseProvider, IState state)
    {
        super(databaseProvider.getDatabaseInformation(), databaseProvider.getDatabaseAccessManager(), state.getExceptionFactory());

        m_databaseProvider = databaseProvider;
        m_state = state;
    }

    public ANameParentMap getUserBaseNames() throws AException
    {
        // The read comes first, and the length limit is computed while the factory arguments are
        // evaluated. Both use this reader's own database access.
        ARecordMap targetRecords = fetchUserBaseNames();

        // @formatter:off
        ANameParentMap result = ANameParentMapFactory.createUserBaseNameParentMap(getMaxNameLength(), 
                                                                                targetRecords, 
                                                                                m_state.getLogfile(), 
                                                                                AMergeNameChildFactory.g_NameChildFactory,
                                                                                m_state.getNameManager());
        // @formatter:on

        return result;
    }

    /**
     * The limit is derived from the method instance of this reader's login information, not from a
     * constant, so it follows the database being read.
     */
    private int getMaxNameLength()
    {
        return AAttributeHelper.getMaxNameLength(getLoginInformation().getMethodInstance());
    }

    /**
     * The plan runs without parameters, unlike the GUID- or OID-driven readers.
     */
    private ARecordMap fetchUserBaseNames() throws AException
    {
        return executePlan(22143);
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
