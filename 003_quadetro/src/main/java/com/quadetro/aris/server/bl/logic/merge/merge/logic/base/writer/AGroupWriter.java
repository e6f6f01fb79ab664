/*
 * Writes user groups into the merge target. Insert creates the group, records its OID mapping and
 * marks it as newly inserted in the group manager. It then stores any generated conflict-language
 * name, grants the current user an access right unless that user is a system user, and calls a
 * hook for further rights. Finally it writes attributes, assigns a new GUID and links the group to
 * its translated parent. Update only records the mapping and merges attributes; the existing group
 * record keeps its own fields.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.dl.IRecord;

public class AGroupWriter extends AAttributeWriter {
    private static final long serialVersionUID = 1L;

    /**
     * Read once from the database's user information at construction, together with the user OID
     * below, and reused for every inserted group.
     */
    private boolean m_isSystemUser;

    private IOID m_userOID;

    public AGroupWriter(IState state, IDatabaseProvider dbProvider, IAttributeWriterCustomizer customizer) throws AException {
        super(state, dbProvider, customizer);

        m_isSystemUser = dbProvider.getDatabaseInformation().getUserInformation().isSystemUser();
        m_userOID = dbProvider.getDatabaseInformation().getUserInformation().getUserOID();
    }

    @Override
    protected IStatistic getStatistic() {
        return getState().getStatistics().getGroupStatistic();
    }

    /**
     * Always assigns a newly generated GUID; the source record is not read.
     */
    @Override
    protected void setTargetData(IRecord sourceRecord, IRecord targetRecord) {
        ((IGroupRec) targetRecord).setGlobalID(AGUIDGenerator.theInstance().createNewGUID());
    }

    /**
     * Non-group content is rejected with IllegalArgumentException.
     */
    protected void insert(AContent content, AWriterRecordMap recordMap) throws Exception {
        if (!(content instanceof AGroupContent)) {
            throw new IllegalArgumentException("illegal content type specified");
        }

        final AGroupContent groupContent = (AGroupContent) content;
        final IGroupRec sourceGroup = groupContent.getGroupRec();

        final IOID sourceGroupID = sourceGroup.getID();
        final IGroupRec targetGroup = (IGroupRec) createRecord(groupContent, recordMap);
        final IOID targetGroupID = targetGroup.getID();

        updateState(sourceGroupID, targetGroupID, null, null, null);
        getState().getGroupManager().addNewInsertedGroup(targetGroupID);
        
        // Only when the content generated a name in the conflict language is that name stored with
        // the OID manager against the source and target group IDs.
        if (groupContent.wasNameInConflictLanguageGenerated()) {
            getOIDManager().addSrcGrpName(sourceGroupID, targetGroupID,
                groupContent.getNameInConflictLanguage(getOIDManager().getSourceConflictLanguageOID()));
        }

        // System users get no access-right record here; for any other user, one is created that
        // links this user to the new group.
        if (!m_isSystemUser) {
            IAccessRightRec accessRights = (IAccessRightRec) createRecord(21, sourceGroupID.getSwcv(), recordMap);
            accessRights.setGroupID(targetGroupID);
            accessRights.setUserBaseID(m_userOID);
            accessRights.setAccessRight(135);
        }

        createFurtherAccessRights(m_userOID, targetGroupID, sourceGroupID, recordMap);

        insertAttributeContent(groupContent.getAttributeDefRecords(), recordMap);

        setTargetData(sourceGroup, targetGroup);
        // The parent is stored as the target OID that the OID manager holds for the source group's
        // parent.
        targetGroup.setParentGroupID(getTargetOID(groupContent));

        handleAutoID(groupContent, recordMap);
    }

    /**
     * override in subclasses
     * 
     * @param userID
     * @param newGroupID
     * @param sourceID
     * @param recordMap
     */
    protected void createFurtherAccessRights(IOID userID, IOID newGroupID, IOID sourceID, AWriterRecordMap recordMap)
        throws AException {
    }

    protected IOID getTargetOID(AGroupContent groupContent) {
        return getOIDManager().getTargetOID(groupContent.getGroupRec().getParentGroupID());
    }

    /**
     * The group record itself is neither copied nor queued on update; only the mapping and the
     * attributes are handled.
     */
    protected void update(AUpdateContent updateContent, AWriterRecordMap recordMap) throws AException {
        updateState(updateContent.getSourceContent().getOID(), updateContent.getTargetContent().getOID(), null, null,
            null);
        updateAttributeContent(updateContent, recordMap);
    }

}
