/*
 * Reads the target database's side of a merge. Each content getter builds a new specialised reader
 * from the shared database provider and merge state, and returns what that reader produces, so no
 * reader instance outlives a call. Most getters take a language content map, such as the one
 * getLanguages returns, and hand it on to their reader. Permission answers come either from a
 * fresh APermissionReader for a single OID or directly from the user information in the provider's
 * database information. The state and provider are set once at construction and are shared by
 * every reader this class creates.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ADefaultTargetReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.APermissionReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.APermission;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.name.ANameParentMap;

import java.util.Collection;
import java.util.Set;

/**
 * Default implementation of {@link ITargetReader}.
 */
public class AStdMergeTargetReader extends ADefaultTargetReader {

	/**
	 * The state.
	 */
	private IState m_state;

	/**
	 * The {@link IDatabaseProvider}.
	 */
	private IDatabaseProvider m_databaseProvider;

	/**
	 * Creates a new default target reader with the specified merge state and database provider.
	 * @param state the merge state
	 * @param databaseProvider the database provider
	 */
	public AStdMergeTargetReader(IState state, IDatabaseProvider databaseProvider) {
		// Java requires the super call first, so the exception factory and method instance are
		// taken from the arguments rather than the fields. The provider must therefore already
		// expose database information with login information when the reader is constructed.
		super(state.getExceptionFactory(), databaseProvider.getDatabaseInformation().getLoginInformation().getMethodInstance());
		m_state = state;
		m_databaseProvider = databaseProvider;
	}

	/**
	 * {@inheritDoc}
	 */
	public APermission getPermission(IOID oid) throws AException {
		// A new permission reader is built on every call from the access manager, the inherited
		// exception factory and the database information. Nothing is cached here, so repeated
		// calls for the same OID each build their own reader.
		return new APermissionReader(getDatabaseProvider().getDatabaseAccessManager(), getExceptionFactory(), getDatabaseProvider().getDatabaseInformation()).getPermission(oid);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasDatabaseAdministrationPermission() throws AException {
		// The flag is read from the current user information at call time rather than captured at
		// construction. The other three permission checks below work the same way.
		return getDatabaseProvider().getDatabaseInformation().getUserInformation().hasDatabaseAdministrationPermission();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasFontPermission() throws AException {
		return getDatabaseProvider().getDatabaseInformation().getUserInformation().hasFontPermission();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasUserAdministrationPermission() throws AException {
		return getDatabaseProvider().getDatabaseInformation().getUserInformation().hasUserAdministrationPermission();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasExportPermission() throws AException {
		return getDatabaseProvider().getDatabaseInformation().getUserInformation().hasExportPermission();
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getLanguages() throws AException {
		// Unlike most getters below, the language reader is given no language map.
		return new AMergeLanguageReader(getDatabaseProvider(), getState()).getLanguages();
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getGroups(IContentMap languages) throws AException {
		return new AMergeGroupReader(getDatabaseProvider(), getState()).getGroups();
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getObjDefs(IContentMap languages) throws AException {
		return new AMergeObjDefReader(getDatabaseProvider(), getState()).getObjDefs(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getCxnDefs(IContentMap languages) throws AException {
		return new AMergeCxnDefReader(getDatabaseProvider(), getState()).getCxnDefs(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getComDefs(IContentMap languages) throws AException {
		return new AMergeComDefReader(getDatabaseProvider(), getState()).getComDefs(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getTextDefs(IContentMap languages) throws AException {
		return new AMergeTextDefReader(getDatabaseProvider(), getState()).getTextDefs(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getRelationDefs(IContentMap languages) throws AException {
		return new AMergeRelationDefReader(getDatabaseProvider(), getState()).getRelationDefs(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getFontStyleSheets(IContentMap languages) throws AException {
		return new AMergeFontStyleSheetReader(getDatabaseProvider(), getState()).getFontStyleSheets(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getModels(IContentMap languages) throws AException {
		return new AMergeModelReader(getDatabaseProvider(), getState()).getModels(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getUsers(IContentMap languages) throws AException {
		return new AMergeUserReader(getDatabaseProvider(), getState()).getUsers(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getUserGroups(IContentMap languages) throws AException {
		return new AMergeUserGroupReader(getDatabaseProvider(), getState()).getUserGroups(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getAssignments(IContentMap languages) throws AException {
		return new AMergeAssignmentReader(getDatabaseProvider(), getState()).getAssignments(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getBorderAssignments(IContentMap languages) throws AException {
		// Border assignments have their own reader class, but its entry point is named
		// getAssignments.
		return new AMergeBorderAssignmentReader(getDatabaseProvider(), getState()).getAssignments(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getBusinessCases(IContentMap languages) throws AException {
		return new AMergeBusinessCaseReader(getDatabaseProvider(), getState()).getBusinessCases(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public ANameParentMap getGroupContentNames(Collection<IOID> groupOIDs) throws AException {
		// Both group-name getters use the same reader class on the same group OIDs. This one asks
		// for content names and the next asks for model names.
		return new AMergeGroupContentNameReader(getDatabaseProvider(), getState()).getGroupContentNames(groupOIDs);
	}

	/**
	 * {@inheritDoc}
	 */
	public ANameParentMap getGroupContentModelNames(Collection<IOID> groupOIDs) throws AException {
		return new AMergeGroupContentNameReader(getDatabaseProvider(), getState()).getGroupContentModelNames(groupOIDs);
	}

	/**
	 * {@inheritDoc}
	 */
	public ANameParentMap getFontStylesNames() throws AException{
		return new AMergeFontStyleNamesReader(getDatabaseProvider(), getState()).getFontStyleNames();
	}

	/**
	 * {@inheritDoc}
	 */
	public ANameParentMap getUserBaseNames() throws AException{
		return new AMergeUserBaseNamesReader(getDatabaseProvider(), getState()).getUserBaseNames();
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getBorderCxnDefs(IContentMap languages) throws AException {
		// Border connection definitions use a dedicated reader whose method is named getCxnDefs.
		return new AMergeBorderCxnDefReader(getDatabaseProvider(), getState()).getCxnDefs(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getPrefixes(IContentMap languages) throws AException {
		return new AMergePrefixReader(getDatabaseProvider(), getState()).getPrefixes(languages);
	}

	/**
	 * {@inheritDoc}
	 */
	public IContentMap getLDAPSettings() throws AException {
		// The LDAP settings reader, like the language reader, takes no language map.
		return new AMergeLDAPSettingsReader(getDatabaseProvider(), getState()).getLDAPSettings();
	}

	/**
	 * {@inheritDoc}
	 */
	public AContent getCxnOccs(IOID oid) throws AException {
		// Returns a single content for one OID rather than a content map.
		return new AMergeCxnOccsReader(getDatabaseProvider(), getState()).getCxnOccs(oid);
	}

	/**
	 * Returns the all empty groups under the specified group OIDs.
	 * @param groupOIDs the group OIDs
	 * @return the empty groups
	 */
	public Set<AContent> getEmptyGroups(Set<IOID> groupOIDs) throws AException {
		// Uses the same reader class as getGroups, with a new instance per call.
		return new AMergeGroupReader(getDatabaseProvider(), getState()).getEmptyGroups(groupOIDs);
	}

	/**
	 * Returns the merge state.
	 */
	public final IState getState() {
		// Final, so subclasses cannot swap the state that every reader created above receives.
		return m_state;
	}

	/**
	 * Returns the {@link IDatabaseProvider}.
	 */
	public final IDatabaseProvider getDatabaseProvider() {
		// Final for the same reason: all readers built here receive this one provider.
		return m_databaseProvider;
	}

	/**
	 * Returns the OID manager.
	 */
	public final IOIDManager getOIDManager() {
		// Delegates to the state on each call instead of keeping its own reference, so it always
		// reflects the state's current OID manager.
		return getState().getOIDManager();
	}

}
