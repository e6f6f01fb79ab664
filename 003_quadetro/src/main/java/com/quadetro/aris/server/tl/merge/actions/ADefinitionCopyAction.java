/*
 * Runs a definition copy by giving ABaseAction database-backed factories. The base doCopy asks for
 * the state, then the working set, then the source reader, target reader and target writer
 * factories, and finally the algorithm factory. This class relies on that order, because building
 * the source reader factory records the source database information that the target factories
 * read. Its own state replaces the base state, so the base and this class share one ADefCopyState.
 */
package com.quadetro.aris.server.tl.merge.actions;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.ASessionInfo;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ITargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.AInformationFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader.ADatabaseSourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader.ADatabaseWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyTargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyTargetWriterFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefCopyState;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Locale;

public class ADefinitionCopyAction extends ABaseAction {

	/**
	 * The source and target reader factories are both built from this login information.
	 */
	private final ILoginInformation m_loginInfo;
	/**
	 * Built by the first createSourceReaderFactory call and reused by later calls, including
	 * createTargetWriterFactory and getDatabaseSourceReaderFactory.
	 */
	private ADatabaseSourceReaderFactory m_databaseSourceReaderFactory;
	private IState m_defCopyState;
	/**
	 * Stays null until the source reader factory is built; the target reader factory receives it.
	 */
	private IDatabaseInformation m_srcDatabaseInformation;
	
	public ADefinitionCopyAction(long iAssignedDBProfileId, Locale GUILocale, IOptions mergeOptions, IOID[] selItems, ASessionInfo sessionInfo) {
		// Resolves the profile id to login information before delegating, because the other
		// constructor needs it ready.
		this(createLoginInformation(iAssignedDBProfileId), GUILocale, mergeOptions, selItems, sessionInfo);
	}
	
	public ADefinitionCopyAction(ILoginInformation loginInfo, Locale GUILocale, IOptions mergeOptions, IOID[] selItems, ASessionInfo sessionInfo) {
		super(GUILocale, mergeOptions, sessionInfo, selItems);
		m_loginInfo = loginInfo;
		m_databaseSourceReaderFactory = null;
	}

	private static ILoginInformation createLoginInformation(long iAssignedDBProfileId) {
		// Gets the database session for the profile id and loads the full method for that
		// session's client profile, license key and locale; the login information is built from
		// it.
		ASession session = ((IArisDbSession)ADbSession.getDbSession(iAssignedDBProfileId)).getSession();
		IMethodInstance method = AMethodFactory.create(session.getClientOEMProfile()).queryFullMethod(session.getLicenseKey(),
                                                                                                                          session.getLocale());
		return createLoginInformation(iAssignedDBProfileId, method);
	}

	private static ILoginInformation createLoginInformation(long iAssignedDBProfileId, IMethodInstance method) {
		return AInformationFactory.createLoginInformation(	iAssignedDBProfileId, 
															    								method);
	}

	protected IState getState() {
		// Created on first use from the base locale, options and progress result, then reused, so
		// every factory shares the same OID manager, name manager and logfile.
		if (m_defCopyState == null) {
			m_defCopyState = new ADefCopyState(getGUILocale(), getOptions(), getSessionInfo().getProgressResult());
		}
		return m_defCopyState;
	}

	protected IWorkingSet createWorkingSet(IOID[] selItems) {
		return new ADatabaseWorkingSet(selItems, true);
	}

	/**
	 * Creates an algorithm factory suitable for creating the definition copy.
	 * 
	 * @param dataAccessFactory
	 *            the data access factory
	 * @param state
	 *            the state
	 * @return the algorithm factory
	 */
	IAlgorithmFactory createAlgorithmFactory(IDataAccessFactory dataAccessFactory, IState state) throws AException {
		return new ADefinitionCopyAlgorithmFactory(dataAccessFactory, state);
	}

	/**
	 * Creates a source reader factory for reading data from database.
	 * 
	 * @return the source reader factory
	 */
	ISourceReaderFactory createSourceReaderFactory() throws AException {
		// Only the first call builds the factory; its database information is then copied into
		// this action and into the state, so both target factories see the same source
		// information.
		if (m_databaseSourceReaderFactory == null) {
			m_databaseSourceReaderFactory = new ADatabaseSourceReaderFactory(getLoginInformation(), // LoginInformation
																			getState(), // State
																			getExceptionFactory(), // exceptionFactory
																			getState().getOIDManager(), // oidManager
																			true //m_bCopyCommonDefinitions
																			);
			setSrcDatabaseInformation(m_databaseSourceReaderFactory.getDatabaseInformation());
			getState().setSourceDatabaseInfo(getSrcDatabaseInformation());
		}
		return m_databaseSourceReaderFactory;
	}

	/**
	 * Creates a target reader factory capable to create target readers attached to the local database.
	 * 
	 * @return the target reader factory
	 */
	ITargetReaderFactory createTargetReaderFactory() throws AException {
		// Must run after createSourceReaderFactory, or getSrcDatabaseInformation still returns
		// null. The target database information this factory reports is stored in the state.
		ADefinitionCopyTargetReaderFactory targetReaderFactory = new ADefinitionCopyTargetReaderFactory(getLoginInformation(), // LoginInformation
																				getSrcDatabaseInformation(), // srcDatabaseInformation
																				getExceptionFactory(), // exceptionFactory
																				getState().getOIDManager(), // oidManager
																				getState().getLogfile(), // log
																				getState().getNameManager() // nameManager
		);
		getState().setTargetDatabaseInfo(targetReaderFactory.getDatabaseInformation());
		return targetReaderFactory;
	}

	/**
	 * Creates a target writer factory capable to write to local database.
	 * 
	 * @return the target writer factory
	 */
	ITargetWriterFactory createTargetWriterFactory() throws AException {
		// Reads the cached source reader factory field directly, so createSourceReaderFactory must
		// already have run, as doCopy's order ensures.
		ITargetWriterFactory targetWriterFactory = new ADefinitionCopyTargetWriterFactory(getState(), // state
				m_databaseSourceReaderFactory.getDatabaseInformation()); // databaseInformation of current (source) database

		return targetWriterFactory;
	}

	public ADatabaseSourceReaderFactory getDatabaseSourceReaderFactory() throws AException {
		// Builds the factory on the first call and returns the cached one after that; this class's
		// createSourceReaderFactory returns that type.
		return (ADatabaseSourceReaderFactory)createSourceReaderFactory();
	}
	
	String getActionNameResourceID() {
		// The base constructor looks this key up in the merge bundle for the description, and the
		// algorithm executer also receives it.
		return "ID_DEFINITION_COPY.STR";
	}
	
	protected ILoginInformation getLoginInformation() {
		return m_loginInfo;
	}

	public IDatabaseInformation getSrcDatabaseInformation() {
		return m_srcDatabaseInformation;
	}

	public void setSrcDatabaseInformation(IDatabaseInformation srcDatabaseInformation) {
		m_srcDatabaseInformation = srcDatabaseInformation;
	}
}
