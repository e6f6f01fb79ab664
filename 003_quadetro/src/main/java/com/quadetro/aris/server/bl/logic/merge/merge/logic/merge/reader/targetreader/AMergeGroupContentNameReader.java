package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.AMergeNameChildFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMapFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.util.AAttributeHelper;

import java.util.Collection;

/**
 * Reads the names of the group-content of a group of the target database.
 */
public class AMergeGroupContentNameReader extends ADatabaseReader {
    public static final long serialVersionUID = 1L;
    /**
     * The algorithm state.
     */
    private IState m_state;

    /**
     * The IDatabaseProvider of the TargetDatabase.
     */
    private IDatabaseProvider m_databaseProvider;

    /**
     * Ctor.
     * @param i_databaseProvider the database provider
     * @param i_state the state
     */
    public AMergeGroupContentNameReader(IDatabaseProvider i_databaseProvider, IState i_state) {
        super(i_databaseProvider.getDatabaseInformation(),
                i_databaseProvider.getDatabaseAccessManager(),
                i_state.getExceptionFactory());
        // Provider and state are kept only for the getters.
        m_databaseProvider = i_databaseProvider;
        m_state = i_state;
    }

    /**
     * Gets the group names of the content of the given existing groups in the target database.
     * @param i_groupGuids The group OIDs.
     * @return the group names and parents.
     * @throws AException all exceptions
     */
    public ANameParentMap getGroupContentNames(Collection<IOID> i_groupGuids) throws AException {
        // Each call runs the plan again; asking for group names and model names of the same groups
        // reads the records twice.
        ARecordMap groupNameRecords  = fetchGroupContentNames(i_groupGuids);

        return ANameParentMapFactory.createGroupNameParentMap(
                                                            getMaxNameLength(),
                                                            groupNameRecords,
                                                            m_state.getLogfile(),
                                                            AMergeNameChildFactory.g_NameChildFactory,
                                                            m_state.getNameManager());
    }

    /**
     * Gets the model names of the content of the given existing groups in the target database.
     * @param i_groupGuids The group OIDs.
     * @return the model names and parents.
     * @throws AException all exceptions
     */
    public ANameParentMap getGroupContentModelNames(Collection<IOID> i_groupGuids) throws AException {
        // Same plan and parameters as getGroupContentNames; only the factory method that builds
        // the name map differs.
        ARecordMap groupNameRecords  = fetchGroupContentNames(i_groupGuids);

        return ANameParentMapFactory.createModelNameParentMap(
                                                            getMaxNameLength(),
                                                            groupNameRecords,
                                                            m_state.getLogfile(),
                                                            AMergeNameChildFactory.g_NameChildFactory,
                                                            m_state.getNameManager());
    }

    /**
     * Gets the max name length.
     * @return the max name length
     */
    private int getMaxNameLength() {
        // The limit depends on the method of the current login and is looked up again on every
        // call.
        return AAttributeHelper.getMaxNameLength(getLoginInformation().getMethodInstance());
    }

    /**
     * Gets the names and parents of the content of the given groups.
     * @param i_groupGuids The group OIDs.
     * @return the names and parents
     * @throws AException all exceptions
     */
    private ARecordMap fetchGroupContentNames(Collection<IOID> i_groupGuids) throws AException {
        // The OID collection is passed to the plan unchanged.
        return executePlan(22110, i_groupGuids);
    }

    /**
     * Getter.
     * @return the state
     */
    public final IState getState() {
        return m_state;
    }

    /**
     * Getter.
     * @return the database provider
     */
    public final IDatabaseProvider getDatabaseProvider() {
        return m_databaseProvider;
    }

    /**
     * Getter.
     * @return the OIDManager
     */
    public final IOIDManager getOIDManager() {
        return getState().getOIDManager();
    }
}
