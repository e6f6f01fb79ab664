/*
 * Configures a standard merge from one database into another by supplying ABaseAction with the
 * working set and the algorithm, source reader, target reader and target writer factories it
 * overrides. Source and target are each described by login information. Each side's database
 * information is read once on first demand, cached in a field and also pushed into the shared
 * state. The algorithm, target reader and target writer factories therefore all share one target
 * description, while the source reader factory itself is built only once and then reused.
 */
package com.quadetro.aris.server.tl.merge.actions;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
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
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader.ADatabaseWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.ADatabaseInformationReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm.AStdMergeAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.sourcereader.AStdMergeSourceReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader.AStdMergeTargetReaderFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.writer.AStdMergeTargetWriterFactory;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Locale;

public class AStdMergeAction extends ABaseAction {

	/**
	 * Only the source login is final; the target login and both cached database descriptions are
	 * plain fields filled in at construction or on first use.
	 */
	private final ILoginInformation m_srcloginInfo;
	private ISourceReaderFactory m_databaseSourceReaderFactory;
	private ILoginInformation m_tgtloginInfo;
	private IDatabaseInformation m_tgtDatabaseInfo;
	private IDatabaseInformation m_SrcDatabaseInfo;
	
	
	/**
	 * Turns each raw login id into login information, using the method instance that is current in
	 * that login's database session.
	 */
	public AStdMergeAction(final long sourceLoginId, final long targetLoginId, final Locale locale, final IOptions options, IOID[] extendedOIDs, final ASessionInfo sessionInfo) {
		this(createLoginInformation(sourceLoginId, locale), createLoginInformation(targetLoginId, locale), locale, options, extendedOIDs, sessionInfo);
	}

	public AStdMergeAction(final ILoginInformation srcloginInfo, final ILoginInformation tgtloginInfo, final Locale locale, final IOptions options, final IOID[] extendedOIDs, ASessionInfo sessionInfo) {
		super(locale, options, sessionInfo, extendedOIDs);
		m_srcloginInfo = srcloginInfo;
		m_tgtloginInfo = tgtloginInfo;
		m_databaseSourceReaderFactory = null;
	}

	/**
	 * The session found for the login id is cast to IArisDbSession, so the id must belong to a
	 * session of that type or the cast fails.
	 */
	private static ILoginInformation createLoginInformation(final long loginId, final Locale locale) {
		final IArisDbSession session = (IArisDbSession) ADbSession.getDbSession(loginId);
		final IMethodInstance methodInstance = session.getUserObjectManager().getCurrentMethodInstance();
		return createLoginInformation(loginId, locale, methodInstance);
	}

	/**
	 * Delegates to AInformationFactory with the login id and the given method instance.
	 */
	private static ILoginInformation createLoginInformation(final long loginId, final Locale locale, final IMethodInstance methodInstance) {
		return AInformationFactory.createLoginInformation(loginId, methodInstance);
	}
	 
	@Override
	protected IWorkingSet createWorkingSet(IOID[] extendedGroups) {
		// Wraps the given extended group OIDs in a database working set.
		return new ADatabaseWorkingSet(extendedGroups, true);
	}
		
	@Override
	IAlgorithmFactory createAlgorithmFactory(IDataAccessFactory dataAccessFactory, IState state) throws AException {
		return new AStdMergeAlgorithmFactory(dataAccessFactory, state, getTgtDatabaseInformation());
	}
	
	@Override
	ISourceReaderFactory createSourceReaderFactory() throws AException {
		// The factory is built only on the first call and returned as is afterwards. That first
		// call also reads the source database information and passes the conflict language id from
		// the options. This requires the state's options to implement IMergeOptions, otherwise the
		// cast throws.
		if (m_databaseSourceReaderFactory == null) {
			m_databaseSourceReaderFactory = new AStdMergeSourceReaderFactory(getState(), getSrcDatabaseInformation(), 
					((IMergeOptions)getState().getOptions()).getConflictLanguageId());
		}
		return m_databaseSourceReaderFactory;
	}

	@Override
	ITargetReaderFactory createTargetReaderFactory() throws AException {
		// A new target reader factory is created on every call, but it receives the cached target
		// database information.
		return new AStdMergeTargetReaderFactory(getState(), getTgtDatabaseInformation());
	}

	@Override
	ITargetWriterFactory createTargetWriterFactory() throws AException {
		return new AStdMergeTargetWriterFactory(getState(), getTgtDatabaseInformation());
	}

	@Override
	String getActionNameResourceID() {
		return "ID_MEGRE.STR";
	}

	private IDatabaseInformation getTgtDatabaseInformation() throws AException {
		// Lazy initialisation: the first call reads the target description and registers it in the
		// state. If the reader throws, the field stays null and the next call reads again.
		if (m_tgtDatabaseInfo == null) {
			m_tgtDatabaseInfo = (new ADatabaseInformationReader(m_tgtloginInfo, getState().getExceptionFactory())).getDatabaseInformation();
			// Storing the description in the state lets other parts that see the state use the
			// same target description that these factories use.
			getState().setTargetDatabaseInfo(m_tgtDatabaseInfo);
		}

		return m_tgtDatabaseInfo;
	}
	
	private IDatabaseInformation getSrcDatabaseInformation() throws AException {
		// Mirrors the target case: the source description is read once, cached and registered in
		// the state. A failed read leaves the field null so the read is retried.
		if (m_SrcDatabaseInfo == null) {
			m_SrcDatabaseInfo = (new ADatabaseInformationReader(m_srcloginInfo, getState().getExceptionFactory())).getDatabaseInformation();
			getState().setSourceDatabaseInfo(m_SrcDatabaseInfo);
		}

		return m_SrcDatabaseInfo;
	}

}
