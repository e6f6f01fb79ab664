package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;

/**
 * Each createTargetReader call returns a new reader. All readers from one factory share its state
 * and the single database provider built in the constructor.
 */
public class AStdMergeTargetReaderFactory implements ITargetReaderFactory {

	/**
	 * The state.
	 */
	private final IState m_state;

	/**
	 * The {@link IDatabaseProvider}.
	 */
	private final IDatabaseProvider m_databaseProvider;

	/**
	 * Creates a new standard merge target reader factory for the specified merge state and database information.
	 * @param state the state
	 * @param databaseInformation the database information
	 */
	public AStdMergeTargetReaderFactory(IState state, IDatabaseInformation databaseInformation) {
		m_state = state;
		// m_state must be assigned before this line because the provider takes its exception
		// factory from the state.
		m_databaseProvider = new ADatabaseProvider(databaseInformation, m_state.getExceptionFactory());
	}

	/**
	 * {@inheritDoc}
	 */
	public ITargetReader createTargetReader() {
		return new AStdMergeTargetReader(getState(), getDatabaseProvider());
	}

	/**
	 * Returns the state.
	 */
	protected final IState getState() {
		return m_state;
	}

	/**
	 * Returns the database provider.
	 */
	protected final IDatabaseProvider getDatabaseProvider() {
		return m_databaseProvider;
	}
}
