/*
 * Builds versioning target readers that all share one state and one database provider, the
 * provider being created once from the target database information.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

/**
 * Creates the target readers used for versioning.
 */
public class AVersioningTargetReaderFactory implements ITargetReaderFactory
{
    private final IState m_state;
    private IDatabaseProvider m_databaseProvider;

    /**
     * The provider takes its exception factory from the state, so the state must be non-null and
     * ready before this constructor runs.
     */
    public AVersioningTargetReaderFactory(AState state, IDatabaseInformation targetDBInformation)
    {
        this.m_state = state;
        m_databaseProvider = new ADatabaseProvider(targetDBInformation, m_state.getExceptionFactory());
    }

    /**
     * Each call returns a fresh reader; reader-level work such as the export permission check and
     * border lookups happens there, not here.
     */
    public ITargetReader createTargetReader()
    {
        return new AVersioningTargetReader(getState(), getDatabaseProvider());
    }

    protected final IState getState()
    {
        return m_state;
    }

    protected final IDatabaseProvider getDatabaseProvider()
    {
        return m_databaseProvider;
    }
}
