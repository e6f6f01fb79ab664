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

/**
 * Reads the font style names of the target database.
 */
public class AMergeFontStyleNamesReader extends ADatabaseReader {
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
    public AMergeFontStyleNamesReader(IDatabaseProvider i_databaseProvider, IState i_state) {
        super(i_databaseProvider.getDatabaseInformation(),
                i_databaseProvider.getDatabaseAccessManager(),
                i_state.getExceptionFactory());
        // Provider and state are kept only for the getters; the base class receives just the parts
        // it needs.
        m_databaseProvider = i_databaseProvider;
        m_state = i_state;
    }

    /**
     * Gets the font style names of the target database.
     * @return the font style names and parents.
     * @throws AException all exceptions
     */
    public ANameParentMap getFontStyleNames() throws AException {
        // One plan call with no parameters, so every font style name of the target is read, not
        // only those touched by the merge.
        ARecordMap  fontStyleRecords = fetchFontStyleNames();

        // Logfile and name manager come from the shared state, so names built here are registered
        // with the same manager as the rest of the merge.
        return ANameParentMapFactory.createFontNameParentMap(
                getMaxNameLength(),
                fontStyleRecords,
                m_state.getLogfile(),
                AMergeNameChildFactory.g_NameChildFactory,
                m_state.getNameManager());
    }

    /**
     * Gets the max name length.
     * @return the max name length
     */
    private int getMaxNameLength() {
        // The limit depends on the method of the current login, not on the records read; it is
        // looked up again on every call.
        return AAttributeHelper.getMaxNameLength(getLoginInformation().getMethodInstance());
    }

    /**
     * Gets the records of the existing font style names.
     * @return the font style name records
     * @throws AException all exceptions
     */
    private ARecordMap fetchFontStyleNames() throws AException {
        return executePlan(22142);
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
        // Not cached: always resolved through the state.
        return getState().getOIDManager();
    }
}
