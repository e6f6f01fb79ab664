/*
 * Creates one source reader per working set. Every reader it creates shares the same state, the
 * same conflict language id and one database provider, which is built once from the given database
 * information.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.sourcereader;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

public class AStdMergeSourceReaderFactory implements ISourceReaderFactory
{

public AStdMergeSourceReaderFactory(IState state, 
    IDatabaseInformation databaseInformation, int conflictLanguageId)
{
    m_state = state;
    // The provider is built here, once, so every reader from createSourceReader reuses it instead
    // of wrapping the database information again.
    m_databaseProvider = new ADatabaseProvider(databaseInformation, 
        m_state.getExceptionFactory());
    m_conflictLanguageId = conflictLanguageId;
}

/**
 * Each call returns a new reader bound to the given working set.
 */
public ISourceReader createSourceReader(IWorkingSet workingSet)
{
    return new AStdMergeSourceReader(getState(), workingSet, 
        getDatabaseProvider(), m_conflictLanguageId);
}

protected final IState getState()
{
    return m_state;
}

protected final IDatabaseProvider getDatabaseProvider()
{
    return m_databaseProvider;
}

private final IState m_state;
private final IDatabaseProvider m_databaseProvider;
private int m_conflictLanguageId;
}
