/*
 * Creates definition-copy target readers from collaborators fixed at construction. Each
 * createTargetReader call returns a new ADefinitionCopyTargetReader built from the same exception
 * factory, database information, OID manager, log file and name manager. Every reader from one
 * factory therefore shares these objects. Only the reader's database access manager is created
 * fresh, inside the reader's own constructor.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;

public class ADefinitionCopyTargetReaderFactory implements ITargetReaderFactory
{

	private AExceptionFactory m_exceptionFactory;
	private IDatabaseInformation m_databaseInformation;
	private IOIDManager m_oidManager;
	private ILogFile m_LogFile;
	private INameManager m_NameManager;

	public ADefinitionCopyTargetReaderFactory(ILoginInformation loginInformation, IDatabaseInformation databaseInformation,
			AExceptionFactory exceptionFactory, IOIDManager oidManager, ILogFile logFile, INameManager nameManager) throws AException
	{
		m_exceptionFactory = exceptionFactory;
		m_oidManager = oidManager;
		m_databaseInformation = databaseInformation;
		m_LogFile = logFile;
		m_NameManager = nameManager;
	}

	public ILogFile getLogFile()
	{
		return m_LogFile;
	}

	public INameManager getNameManager()
	{
		return m_NameManager;
	}

	@Override
	public ITargetReader createTargetReader()
	{
		return new ADefinitionCopyTargetReader(m_exceptionFactory, m_databaseInformation, m_oidManager, m_LogFile, m_NameManager);
	}

	public IDatabaseInformation getDatabaseInformation()
	{
		return m_databaseInformation;
	}

	protected AExceptionFactory getExceptionFactory()
	{
		return m_exceptionFactory;
	}

	protected IOIDManager getOIDManager()
	{
		return m_oidManager;
	}
}
