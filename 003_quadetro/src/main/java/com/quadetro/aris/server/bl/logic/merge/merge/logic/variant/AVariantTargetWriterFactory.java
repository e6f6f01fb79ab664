/*
 * Creates the target writers for a variant run. The constructor builds one database provider from
 * the database information and the state's exception factory. Every writer this factory creates
 * shares that provider, so all writers of a run work through the same one.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.variant;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

public class AVariantTargetWriterFactory implements ITargetWriterFactory {

    private final IState m_state;

    private IDatabaseProvider m_databaseProvider;

    public AVariantTargetWriterFactory(IState state, IDatabaseInformation databaseInformation) {
        m_state = state;
        // getState() reads m_state, so the assignment above must run before this line.
        m_databaseProvider = new ADatabaseProvider(databaseInformation, getState().getExceptionFactory());
    }

    @Override
    public ITargetWriter createTargetWriter() {
        return new AVariantTargetWriter(getState(), m_databaseProvider);
    }

    private IState getState() {
        return m_state;
    }
}
