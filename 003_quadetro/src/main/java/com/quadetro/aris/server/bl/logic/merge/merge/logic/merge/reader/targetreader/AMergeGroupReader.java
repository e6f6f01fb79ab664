package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AExplicitGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGroupKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader.AGroupContentFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AGroupReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads the groups of the target database.
 */
public class AMergeGroupReader extends AGroupReader {

    /**
     * Every group read from the target becomes an explicit group content.
     */
    private static class AMergeGroupContentFactory extends AGroupContentFactory {
        /**
         * {@inheritDoc}
         */
        @Override
        public AGroupContent create(IGroupRec i_groupRec, ARecordMap i_groupConstRecordMap) {
            // Always AExplicitGroupContent, whatever the record holds.
            return new AExplicitGroupContent(i_groupRec, i_groupConstRecordMap);
        }
    }

    public static final long serialVersionUID = 1L;

    /**
     * The algorithm state.
     */
    private IState m_state;

    /**
     * The IDatabaseProvider of the TargetDatabase.
     */
    private IDatabaseProvider m_databaseProvider;

    /**
     * Creates a new <code>AMergeGroupReader</code>.
     *
     * @param i_databaseProvider the IDatabaseProvider for the TargetDatabase.
     * @param i_state the merge algorithm state
     */
    public AMergeGroupReader(IDatabaseProvider i_databaseProvider, IState i_state) {
        // The options must be IMergeOptions, or the cast throws; the conflict language is fixed at
        // construction.
        super(i_databaseProvider.getDatabaseInformation(),
                i_databaseProvider.getDatabaseAccessManager(),
                i_state.getExceptionFactory(),
                ((IMergeOptions)i_state.getOptions()).getConflictLanguageId());

        m_databaseProvider = i_databaseProvider;
        m_state = i_state;
    }

    /**
     * Gets the groups of the target database.
     *
     * @return A content map with AGroupContent objects.
     * @throws AException if any exception occurs.
     */
    public IContentMap getGroups() throws AException {

        ARecordMap groupConstRecordMap = fetchGroups();
        AContentMap groups = new AContentMap();
        // A new factory for each call; it holds no state.
        AMergeGroupContentFactory contentFactory = new AMergeGroupContentFactory();

        // Groups are added through the factory above, so each one is an explicit group content.
        addContent(contentFactory, groupConstRecordMap, groups);

        return groups;
    }

    /**
     * Creates a group key. If group name in conflict language was generated, then the group name of
     * the source database is used (if these exists).
     *
     * @param io_GroupContent the AGroupContent
     * @param i_conflictLanguage the conflict language ID
     * @return AGroupKey
     */
    @Override
    protected AGroupKey createGroupKey(AGroupContent io_GroupContent, IOID i_conflictLanguage) {
        // fetch the group name in the conflict language
        String groupNameInConflictLanguage = io_GroupContent.getNameInConflictLanguage(i_conflictLanguage);
        // Only a generated name is replaced; a real conflict-language name is kept even if the
        // source name differs.
        if (io_GroupContent.wasNameInConflictLanguageGenerated()) {
            String sourceGroupName = getOIDManager().getSrcGrpName(io_GroupContent.getOID());
            // With no source name known for this OID, the generated name stays the key.
            if (sourceGroupName != null) {
                // use the group name of the source database
                groupNameInConflictLanguage = sourceGroupName;
            }
        }

        return new AGroupKey(groupNameInConflictLanguage);
    }

    /**
     * Gets the groups of the target database.
     * @return the groups.
     * @throws AException
     *             all exceptions
     */
    protected ARecordMap fetchGroups() throws AException {
        return executePlan(22019);
    }

    /**
     * Gets all groups without contents from the target database.
     * @param i_groupGuids OIDs of all relevant groups.
     *
     * @return A set with groups without contents.
     * @throws AException if any exception occurs.
     */
    public Set<AContent> getEmptyGroups(Set<IOID> i_groupGuids) throws AException {

        // Only the group records of the result are used.
        Collection<? extends IRecord> groupRecs = executePlan(22032, i_groupGuids).getGroupRecords();
        // Sized to the record count; contents that are equal as AContent collapse into one entry.
        Set<AContent> contents = new HashSet<AContent>(groupRecs.size());

        for (IRecord groupRec : groupRecs) {
            // No record map is attached: these groups are read without contents.
            contents.add(new AContent(groupRec, null));
        }
        return contents;
    }

    /**
     * Handles the duplicate group by writing a warning. This method is called when in the
     * target database two group equal groups exists.
     *
     * @param i_groupKey
     *            The key that identifies the group in the target database.
     * @param i_foundGroupContent
     *            One found group content.
     * @param i_groupContent
     *            The another found group content which conflicts with the first.
     */
    @Override
    protected void handleDuplicateGroupKey(AGroupKey i_groupKey, AContent i_foundGroupContent, AGroupContent i_groupContent) {
        // The localized "unnamed" text is handed to getGroupPath for building the logged path.
        String unnamedLocaleText = getState().getLogfile().getResourceBundle().getString("ID_UNNAMED.STR"); //$NON-NLS-1$
        // Only a warning is written; neither group content is removed or changed here.
        getState().getLogfile().writeWarning(
                "ID_LOG_GROUP_DUPLICATE_NAMED_GROUP_EXISTS.WRG", //$NON-NLS-1$
                i_groupKey.getGroupPath(unnamedLocaleText));
    }

    /**
     * Getter.
     * @return the state
     */
    public final IState getState() {
        return m_state;
    }

    /**
     * Getter.
     * @return the database provider
     */
    public final IDatabaseProvider getDatabaseProvider() {
        return m_databaseProvider;
    }

    /**
     * Getter.
     * @return the OIDManager
     */
    public final IOIDManager getOIDManager() {
        return getState().getOIDManager();
    }
}
