package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseInformationReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;

/**
 * This class create and hold all required source database information. This objects used
 * for the source reading in the {@link ADatabaseSourceReader}.
 * 
 * 
 */
public class ADatabaseSourceReaderFactory implements ISourceReaderFactory {

	private IOIDManager m_OIDManager;
	private boolean m_recurseChildGroups;
	private IState m_state;
	private AExceptionFactory m_exceptionFactory;
	private IDatabaseInformation m_databaseInformation;

	/**
	 * constructor
	 * @param loginInformation the login information from the source or target a database login
	 * @param state the state of the merge database
	 * @param exceptionFactory the exception factory
	 * @param OIDManager the OID manager
	 * @param recurseChildGroups flag if sub group depend on top group includes. 
	 * @throws AException throws an AException
	 */
	public ADatabaseSourceReaderFactory(
			final ILoginInformation loginInformation, final IState state,
			final AExceptionFactory exceptionFactory,
			final IOIDManager OIDManager, final boolean recurseChildGroups)
			throws AException {
		// Must be assigned before createDatabaseInformation, which passes it to the database
		// information reader.
		m_exceptionFactory = exceptionFactory;
		// The database information is read once, here, and shared by every source reader this
		// factory creates. A failed read makes the constructor throw AException.
		m_databaseInformation = createDatabaseInformation(loginInformation);
		m_OIDManager = OIDManager;
		m_recurseChildGroups = recurseChildGroups;
		m_state = state;
	}

	/**
	 * @return {@link IOIDManager}
	 */
	public IOIDManager getOIDManager() {
		return m_OIDManager;
	}

	/**
	 * @return {@link IDatabaseInformation}
	 */
	public IDatabaseInformation getDatabaseInformation() {
		return m_databaseInformation;
	}

	public AExceptionFactory getExceptionFactory() {
		return m_exceptionFactory;
	}

	public IState getState() {
		return m_state;
	}

	/**
	 * @see ISourceReaderFactory#createSourceReader(IWorkingSet)
	 */
	@Override
	public ISourceReader createSourceReader(final IWorkingSet workingSet) {
		// Each reader gets its own working set but shares the OID manager, the database
		// information and the state. Its conflict locale is the login's current locale at the time
		// of the call.
		return new ADatabaseSourceReader(m_exceptionFactory, m_OIDManager,
				m_databaseInformation, workingSet, m_recurseChildGroups,
				m_databaseInformation.getLoginInformation()
						.getCurrentLocaleID(), m_state);
	}

	/**
	 * Creates an database information object, this object contains the
	 * information of the login and all attributes from the database e.g all
	 * object type
	 * @param loginInformation an login information  
	 * @return {@link IDatabaseInformation}
	 * @throws AException
	 */
	private IDatabaseInformation createDatabaseInformation(
			final ILoginInformation loginInformation) throws AException {
		// Reads the login's database information, including the object types held in the database.
		ADatabaseInformationReader databaseReader = new ADatabaseInformationReader(
				loginInformation, m_exceptionFactory);
		return databaseReader.getDatabaseInformation();
	}
}
