/*
 * Reads target-database content for a definition copy. Each query builds a fresh, specialised
 * reader and returns that reader's result. The database access manager is created once in the
 * constructor from the login information and is shared by every reader this instance builds, as is
 * the exception factory. Depending on the reader, it also receives the database information, the
 * log file, the name manager or the OID manager.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ADefaultTargetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.reader.AGroupContentNamesReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.reader.ATargetAttrReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.reader.ATargetBusinessCaseReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.reader.ATargetModelVariantReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.reader.ATargetObjDefVariantReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMap;

import java.util.Collection;
import java.util.Set;

public class ADefinitionCopyTargetReader extends ADefaultTargetReader
{
	private ADatabaseAccessManager m_databaseManager;
	private IDatabaseInformation m_databaseInformation;
	private IOIDManager m_oidManager;
	private INameManager m_NameManager;
	private ILogFile m_LogFile;

	/**
	 * Instantiate a new {@link ADefinitionCopyTargetReader}.
	 * 
	 * @param exceptionFactory
	 *            Exception factory to use with the new target reader.
	 * @param databaseInformation
	 *            Information about the target database
	 */
	public ADefinitionCopyTargetReader(AExceptionFactory exceptionFactory, IDatabaseInformation databaseInformation,
			IOIDManager oidManager, ILogFile logFile, INameManager nameManager)
	{
		// The base reader gets the method instance taken from the same login information that the
		// database access manager below is built from.
		super(exceptionFactory, databaseInformation.getLoginInformation().getMethodInstance());
		m_oidManager = oidManager;
		m_databaseInformation = databaseInformation;
		// Built once per target reader, so all per-call readers share this access manager rather
		// than opening their own.
		m_databaseManager = new ADatabaseAccessManager(m_databaseInformation.getLoginInformation(), exceptionFactory);
		m_LogFile = logFile;
		m_NameManager = nameManager;
	}

	@Override
	public ANameParentMap getGroupContentNames(Collection<IOID> groups) throws AException
	{
		// Both group-name queries build their reader with the log file and name manager. No reader
		// instance is reused between calls.
		AGroupContentNamesReader reader = new AGroupContentNamesReader(m_databaseInformation, m_databaseManager,
				getExceptionFactory(), m_LogFile, m_NameManager);
		return reader.getGroupContentNames(groups);
	}

	@Override
	public ANameParentMap getGroupContentModelNames(Collection<IOID> groups) throws AException
	{
		AGroupContentNamesReader reader = new AGroupContentNamesReader(m_databaseInformation, m_databaseManager,
				getExceptionFactory(), m_LogFile, m_NameManager);
		return reader.getGroupContentModelNames(groups);
	}

	@Override
	public IContentMap getBusinessCases(IContentMap objDefs) throws AException
	{
		// The business case reader gets no database information, only the access manager,
		// exception factory and OID manager.
		ATargetBusinessCaseReader reader = new ATargetBusinessCaseReader(m_databaseManager, getExceptionFactory(),
				m_oidManager);
		return reader.getBusinessCases(objDefs);
	}

	@Override
	public IContentMap getObjDefVariants(IContentMap objDefs) throws AException
	{
		// The object definition and model variant readers take the same four collaborators,
		// including the OID manager.
		ATargetObjDefVariantReader reader = new ATargetObjDefVariantReader(m_databaseInformation, m_databaseManager,
				getExceptionFactory(), m_oidManager);
		return reader.getObjDefVariants(objDefs);
	}

	@Override
	public IContentMap getModelVariants(IContentMap models) throws AException
	{
		ATargetModelVariantReader reader = new ATargetModelVariantReader(m_databaseInformation, m_databaseManager,
				getExceptionFactory(), m_oidManager);
		return reader.getModelVariants(models);
	}

	@Override
	public Set<AContent> getAttrs(Set<APair<IOID, IOID>> assignGuids) throws AException
	{
		// The attribute reader needs neither the OID manager nor the name manager. It takes the
		// set of GUID pairs as given.
		ATargetAttrReader reader = new ATargetAttrReader(m_databaseInformation, m_databaseManager, getExceptionFactory());
		return reader.getAttrs(assignGuids);
	}

	/**
	 * These protected getters expose the shared collaborators to subclasses, so their readers can
	 * use the same access manager.
	 */
	protected IDatabaseInformation getDatabaseInformation()
	{
		return m_databaseInformation;
	}

	protected ADatabaseAccessManager getDatabaseManager()
	{
		return m_databaseManager;
	}

	protected IOIDManager getOIDManager()
	{
		return m_oidManager;
	}
}
