/*
 * Creates master copy target writers that all share one database provider, which is built once in
 * the constructor.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

public class AMasterCopyTargetWriterFactory implements ITargetWriterFactory {

    private final IState      m_state;
    private IDatabaseProvider m_databaseProvider;

    public AMasterCopyTargetWriterFactory(IState state) {
        m_state = state;
        // state must not be null. The provider is built from the source database info rather than
        // a target one, and every writer created here receives this same provider instance.
        m_databaseProvider = new ADatabaseProvider(m_state.getSourceDatabaseInfo(), m_state.getExceptionFactory());
    }

    /**
     * Returns a new writer on each call.
     */
    public ITargetWriter createTargetWriter() {
        ITargetWriter targetwriter = new AMasterCopyTargetWriter(getState(), m_databaseProvider);
        return targetwriter;
    }

    private IState getState() {
        return m_state;
    }
}
