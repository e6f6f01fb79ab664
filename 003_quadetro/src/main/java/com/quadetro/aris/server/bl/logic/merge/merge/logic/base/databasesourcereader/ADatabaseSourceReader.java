/*
 * Reads the merge source side from a database: each overridden query builds a fresh reader object
 * for one kind of content and hands it the working set fixed at construction, so every query
 * covers the same scope. All those readers share one IDatabaseAccessManager, built in the
 * constructor from the login information, together with the database information and the exception
 * factory. Most queries fill the IContentMap the caller passes and return the delegate's boolean
 * unchanged; getLanguages returns a new map, the two ID queries return sets, and getLDAPSettings
 * returns nothing. No reader is kept between calls, so the class holds no state beyond what its
 * constructor sets.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ADefaultSourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.APermissionReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ADatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.APermission;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseAccessManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;

import java.util.Set;

/**
 * reads all source information from a source database.
 * 
 * 
 */
public class ADatabaseSourceReader extends ADefaultSourceReader implements
		IDatabaseSourceReader {

	/**
	 * Used only by the connection-definition readers; getCxnDefs reaches it through
	 * getOIDManager(), while getCxnDefIDs and getBorderCxnDefs read this field directly.
	 */
	private IOIDManager m_OIDManager;
	/**
	 * Only the group reader receives this flag and the conflict locale below.
	 */
	private boolean m_recurseChildGroups;
	private int m_conflictLocaleID;
	/**
	 * Passed whole to the group and connection-definition readers; the missing-UML reader gets
	 * only its object-definition manager.
	 */
	private IState m_state;
	private IDatabaseInformation m_databaseInformation;
	/**
	 * Created once per source reader and shared by every delegate reader it builds.
	 */
	private IDatabaseAccessManager m_databaseManager;
	/**
	 * Fixed scope of every query; no method here replaces it.
	 */
	private IWorkingSet m_workingSet;

	/**
	 * constructor
	 * 
	 * @param exceptionFactory
	 *            a exception factory
	 * @param OIDManager
	 *            an ID manager
	 * @param databaseInformation
	 *            information from the merge database
	 * @param workingSet
	 *            source working set of the merge
	 * @param recurseChildGroups
	 *            flag if the sub groups were included
	 * @param conflictLocaleID
	 *            conflict locale of the language
	 * @param state
	 *            the database state from a merge
	 */
	public ADatabaseSourceReader(final AExceptionFactory exceptionFactory,
			final IOIDManager OIDManager,
			final IDatabaseInformation databaseInformation,
			final IWorkingSet workingSet, final boolean recurseChildGroups,
			final int conflictLocaleID, final IState state) {
		// The superclass gets the exception factory and the method instance taken from the login
		// information, so databaseInformation and its login information must be non-null before
		// any field is set.
		super(exceptionFactory, databaseInformation.getLoginInformation()
				.getMethodInstance());
		m_databaseInformation = databaseInformation;
		m_workingSet = workingSet;
		// Built from the same login information as the superclass, so all delegate readers work
		// through this one manager.
		m_databaseManager = new ADatabaseAccessManager(m_databaseInformation
				.getLoginInformation(), exceptionFactory);
		m_OIDManager = OIDManager;
		m_recurseChildGroups = recurseChildGroups;
		m_conflictLocaleID = conflictLocaleID;
		m_state = state;
	}

	/**
	 * @see ISourceReader#getGroups(IContentMap)
	 */
	@Override
	public boolean getGroups(final IContentMap contentMap)
			throws AException {
		// The group reader alone is given the recursion flag, the conflict locale and the state;
		// it fills contentMap from m_workingSet and its boolean result is returned as is.
		ASourceGroupReader groupReader = new ASourceGroupReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory(),
				m_recurseChildGroups, m_conflictLocaleID, m_state);
		return groupReader.getGroups(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getCxnDefs(IContentMap)
	 */
	@Override
	public boolean getCxnDefs(final IContentMap contentMap)
			throws AException {
		// Uses getOIDManager() rather than the field, so a subclass override of that getter
		// reaches this reader but not the ID and border connection readers further down.
		ASourceCxnDefReader cxnDefReader = new ASourceCxnDefReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory(),
				getOIDManager(), m_state);
		return cxnDefReader.getCxnDefs(m_workingSet, contentMap);
	}

	protected IOIDManager getOIDManager() {
		return m_OIDManager;
	}

	/**
	 * @see ISourceReader#getObjDefs(IContentMap)
	 */
	@Override
	public boolean getObjDefs(final IContentMap contentMap)
			throws AException {
		ASourceObjDefReader objDefReader = new ASourceObjDefReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return objDefReader.getObjDefs(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getModels(IContentMap)
	 */
	@Override
	public boolean getModels(final IContentMap contentMap)
			throws AException {
		ASourceModelReader modelReader = new ASourceModelReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return modelReader.getModels(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getPermission
	 */
	@Override
	public APermission getPermission(final IOID objectID) throws AException {
		// The permission reader takes its arguments in a different order and no working set, since
		// the query is for the single objectID.
		APermissionReader permissionReader = new APermissionReader(
				m_databaseManager, getExceptionFactory(), m_databaseInformation);
		return permissionReader.getPermission(objectID);
	}

	/**
	 * @see ISourceReader#getRelationDefs
	 */
	@Override
	public boolean getRelationDefs(final IContentMap relationDefs)
			throws AException {
		ASourceRelationDefReader relationDefReader = new ASourceRelationDefReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return relationDefReader.getRelationDefs(m_workingSet, relationDefs);
	}

	/**
	 * @see ISourceReader#getTextDefs(IContentMap)
	 */
	@Override
	public boolean getTextDefs(final IContentMap contentMap)
			throws AException {
		ASourceTextDefReader textDefReader = new ASourceTextDefReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return textDefReader.getTextDefs(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getComDefs(IContentMap)
	 */
	@Override
	public boolean getComDefs(final IContentMap contentMap)
			throws AException {
		ASourceComDefReader comDefReader = new ASourceComDefReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return comDefReader.getComDefs(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getAssignments(IContentMap)
	 */
	@Override
	public boolean getAssignments(final IContentMap contentMap)
			throws AException {
		ASourceAssignmentReader assignmentReader = new ASourceAssignmentReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return assignmentReader.getAssignments(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getBorderAssignments(IContentMap)
	 */
	@Override
	public boolean getBorderAssignments(final IContentMap contentMap)
			throws AException {
		// Border assignments use their own reader class, but its entry point is also named
		// getAssignments.
		ASourceBorderAssignmentReader assignmentReader = new ASourceBorderAssignmentReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return assignmentReader.getAssignments(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getBusinessCases(IContentMap)
	 */
	@Override
	public boolean getBusinessCases(final IContentMap contentMap)
			throws AException {
		// This reader is built without the database information, unlike its siblings.
		ASourceBusinessCaseReader businessCaseReader = new ASourceBusinessCaseReader(
				m_databaseManager, getExceptionFactory());
		return businessCaseReader.getBusinessCases(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getObjDefVariants(IContentMap)
	 */
	@Override
	public boolean getObjDefVariants(final IContentMap contentMap)
			throws AException {
		ASourceObjDefVariantReader objDefVariantReader = new ASourceObjDefVariantReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return objDefVariantReader
				.getObjDefVariants(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getModelVariants(IContentMap)
	 */
	@Override
	public boolean getModelVariants(final IContentMap contentMap)
			throws AException {
		ASourceModelVariantReader modelVariantReader = new ASourceModelVariantReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return modelVariantReader.getModelVariants(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getMissingUMLObjDefs(IContentMap)
	 */
	@Override
	public boolean getMissingUMLObjDefs(final IContentMap contentMap)
			throws AException {
		// Hands the reader the state's object-definition manager, so m_state must be non-null when
		// this query runs.
		ASourceMissingUMLObjDefReader missingUMLObjDefReader = new ASourceMissingUMLObjDefReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory(),
				m_state.getObjDefManager());
		return missingUMLObjDefReader.getMissingUMLObjDefs(m_workingSet,
				contentMap);
	}

	/**
	 * Takes the current locale ID of the login and maps it to a conflict language OID through the
	 * language information; it reads through getDatabaseInformation(), so an override of that
	 * getter changes the result. ADatabaseSourceReaderFactory passes this same current locale ID
	 * as conflictLocaleID, so for readers it creates both values agree.
	 */
	public IOID getLoginLocale() {
		int loginLocaleID = getDatabaseInformation().getLoginInformation()
				.getCurrentLocaleID();
		return getDatabaseInformation().getLanguageInformation()
				.getConflictLanguage(loginLocaleID);
	}

	/**
	 * @throws AException
	 * @see ISourceReader#getLanguages()
	 */
	@Override
	public IContentMap getLanguages() throws AException {
		// Unlike the fill-in queries, the language reader builds and returns its own content map
		// from the working set.
		ASourceLanguageReader languageReader = new ASourceLanguageReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return languageReader.getLanguages(m_workingSet);
	}

	/**
	 * @see ISourceReader#getFontStyleSheets(IContentMap)
	 */
	@Override
	public boolean getFontStyleSheets(final IContentMap contentMap)
			throws AException {
		ASourceFontStyleSheetReader fontStyleSheetReader = new ASourceFontStyleSheetReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return fontStyleSheetReader.getFontStyleSheets(m_workingSet,
				contentMap);
	}

	/**
	 * @see ISourceReader#getUserGroups(IContentMap)
	 */
	@Override
	public boolean getUserGroups(final IContentMap contentMap)
			throws AException {
		ASourceUserGroupReader userGroupReader = new ASourceUserGroupReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return userGroupReader.getUserGroups(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getUsers(IContentMap)
	 */
	@Override
	public boolean getUsers(final IContentMap contentMap) throws AException {
		ASourceUserReader userReader = new ASourceUserReader(
				m_databaseInformation, m_databaseManager, getExceptionFactory());
		return userReader.getUsers(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getAssignmentIDs()
	 */
	@Override
	public Set<IOID> getAssignmentIDs() throws AException {
		// Uses the inherited m_exceptionFactory field directly and returns a set of assignment IDs
		// read for the working set instead of filling a map.
		ASourceAssignmentIDsReader assignmentIDsReader = new ASourceAssignmentIDsReader(
				m_databaseInformation, m_databaseManager, m_exceptionFactory);
		return assignmentIDsReader.getAssignments(m_workingSet);
	}

	/**
	 * @see ISourceReader#getAssignedModels(IContentMap)
	 */
	@Override
	public boolean getAssignedModels(final IContentMap contentMap)
			throws AException {
		ASourceAssignedModelReader modelReader = new ASourceAssignedModelReader(
				m_databaseInformation, m_databaseManager, m_exceptionFactory);
		return modelReader.getAssignedModels(m_workingSet, contentMap);
	}

	/**
	 * @see ISourceReader#getCxnDefIDs()
	 */
	@Override
	public Set<IOID> getCxnDefIDs() throws AException {
		// The ID reader and the border connection reader below take m_OIDManager from the field,
		// not from getOIDManager().
		ASourceCxnDefIDReader cxnDefIDReader = new ASourceCxnDefIDReader(
				m_databaseInformation, m_databaseManager, m_exceptionFactory,
				m_OIDManager);
		return cxnDefIDReader.getCxnDefIDs(m_workingSet);
	}

	@Override
	public boolean getBorderCxnDefs(IContentMap cxndefsToRead)
			throws AException {
		ASourceBorderCxnDefReader cxnDefREader = new ASourceBorderCxnDefReader(
				m_databaseInformation, m_databaseManager, m_exceptionFactory,
				m_OIDManager);
		// The border reader fills cxndefsToRead through a method named getCxnDefs, like the
		// regular connection-definition reader, and its boolean is passed through.
		return cxnDefREader.getCxnDefs(m_workingSet, cxndefsToRead);
	}

	/**
	 * @throws AException
	 * @see ISourceReader#getPrefixes(IContentMap)
	 */
	@Override
	public boolean getPrefixes(IContentMap contentMap) throws AException {
		ASourcePrefixReader basePrefixReader = new ASourcePrefixReader(
				m_databaseInformation, m_databaseManager, m_exceptionFactory);
		return basePrefixReader.getPrefixes(m_workingSet, contentMap);
	}

	@Override
	public void getLDAPSettings(final IContentMap contentMap)
			throws AException {
		ASourceLDAPSettingsReader ldapSettingsReader = new ASourceLDAPSettingsReader(
				m_databaseInformation, m_databaseManager, m_exceptionFactory);
		// No result is handed back to the caller here, unlike the other fill-in queries.
		ldapSettingsReader.getLDAPSettings(m_workingSet, contentMap);
	}

	/**
	 * These protected accessors let subclasses build further readers with the same database
	 * information, access manager and working set as the queries above.
	 */
	protected IDatabaseInformation getDatabaseInformation() {
		return m_databaseInformation;
	}

	protected IDatabaseAccessManager getDatabaseManager() {
		return m_databaseManager;
	}

	protected IWorkingSet getWorkingSet() {
		return m_workingSet;
	}

}
