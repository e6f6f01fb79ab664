/*
 * Creates definition-copy target writers that all share one database provider. That provider is
 * built in the constructor from the target database information and the state's exception factory.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriter;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

public class ADefinitionCopyTargetWriterFactory implements ITargetWriterFactory
{
	private final IState m_state;
	private IDatabaseProvider m_databaseProvider;

	public ADefinitionCopyTargetWriterFactory(IState state, IDatabaseInformation targetDatabaseInformation)
	{
		m_state = state;
		// Built once here, so every writer from this factory reaches the target through the same
		// provider.
		m_databaseProvider = new ADatabaseProvider(targetDatabaseInformation, m_state.getExceptionFactory());
	}

	@Override
	public ITargetWriter createTargetWriter()
	{
		// Each call builds a new writer, and with it a new ID helper and attribute customizer, on
		// top of the shared provider.
		return new ADefinitionCopyTargetWriter(getState(), m_databaseProvider);
	}

	private IState getState()
	{
		return m_state;
	}
}
