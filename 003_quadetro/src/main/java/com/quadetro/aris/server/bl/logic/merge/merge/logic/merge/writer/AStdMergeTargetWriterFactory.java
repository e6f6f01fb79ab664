/*
 * Creates AStdMergeTargetWriter instances for a merge. The constructor builds one
 * ADatabaseProvider from the database information and the state's exception factory. Every writer
 * returned by createTargetWriter then shares that same state and provider.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.writer;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

public class AStdMergeTargetWriterFactory implements ITargetWriterFactory {
    private final IState m_state;
    private final IDatabaseProvider m_databaseProvider;

    public AStdMergeTargetWriterFactory(IState state, IDatabaseInformation databaseInformation) {
        m_state = state;
        // Built once per factory, so it needs a state whose exception factory is available at
        // construction. A null state fails here.
        m_databaseProvider = new ADatabaseProvider(databaseInformation,
                m_state.getExceptionFactory());
    }

     public ITargetWriter createTargetWriter() {
        // Each call returns a new writer, but the state and provider it is given are the same for
        // every call.
        return new AStdMergeTargetWriter(getState(), getDatabaseProvider());
     }

    protected final IState getState() { return m_state; }

    protected final IDatabaseProvider getDatabaseProvider() { return m_databaseProvider; }
}
