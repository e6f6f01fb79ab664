/*
 * Merges user group records, their user-to-user-group link records and their attribute records
 * into the target database. A group is written first, created on insert or copied onto the
 * existing target on update, and then its OID pair goes into the merge state. The link records are
 * copied with both the user ID and the group ID translated through the OID manager. On update,
 * missing links are added when mixing is enabled, or all links are replaced when the options say
 * the source wins; otherwise the existing links stay as they are.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.writer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AUserGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AWriterRecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AUserToUserGroupKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;
import com.quadetro.dl.IRecord;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class AUserGroupWriter extends AAttributeWriter
{

    public AUserGroupWriter( IState pState, IDatabaseProvider pDb, IAttributeWriterCustomizer pCustomizer )
        throws AException
    {
        super(pState, pDb, pCustomizer);
    }

    protected void update( AUpdateContent content, AWriterRecordMap pInsert )
        throws AException
    {
        if(!content.isHandelAttributesOnly())
        {
            AUserGroupContent pSource = (AUserGroupContent)content.getSourceContent();
            AUserGroupContent pTarget = (AUserGroupContent)content.getTargetContent();
            setTargetData(pSource.getRecord(), pTarget.getRecord());
            pInsert.addRecord(pTarget.getRecord());
        }
        // Runs even in attributes-only mode, and it runs before the link records, whose group IDs
        // are resolved through getTargetOID.
        updateState(content.getSourceContent().getOID(), content.getTargetContent().getOID(), null, null, null);
        updateUser2UserGroup(content, pInsert);
        updateAttributeContent(content, pInsert);
    }

    protected void insert( AContent content, AWriterRecordMap pInsert )
        throws AException
    {
        if(!(content instanceof AUserGroupContent))
            throw new IllegalArgumentException("illegal content type specified");
        // The OID pair is recorded before the link records, whose group ID
        // setTargetUserToUserGroupData resolves through getTargetOID.
        IUserGroupRec pTarget = (IUserGroupRec)createRecord(15, content.getOID().getSwcv(), pInsert);
        updateState(content.getOID(), getOID(pTarget), null, null, null);
        setTargetData(content.getRecord(), pTarget);
        insertUser2UserGroup(((AUserGroupContent)content).getUserToUserGroupRecords(), pInsert);
        insertAttributeContent(((AUserGroupContent)content).getAttributeDefRecords(), pInsert);
    }

    protected void setTargetData( IRecord pSource, IRecord pTarget )
    {
        IUserGroupRec target = (IUserGroupRec)pTarget;
        IUserGroupRec source = (IUserGroupRec)pSource;
        // A missing prefix stays null instead of being mapped, while filters and LDAPIDS are
        // copied unchanged.
        target.setPrefixID(source.getPrefixID() != null ? getOIDManager().getTargetOID(source.getPrefixID()) : ((IOID) (null)));
        target.setFilters(source.getFilters());
        target.setLDAPIDS(source.getLDAPIDS());
    }

    protected void insertUser2UserGroup( Collection<IRecord> pExistingRecs, AWriterRecordMap pInsert )
        throws AException
    {
        // Each source link yields one new record of kind 16 in the source link's swcv, with its
        // own OID pair recorded; an empty collection writes nothing.
        for(Iterator<IRecord> iterator = pExistingRecs.iterator(); iterator.hasNext();)
        {
            IUserToUserGroupRec record = (IUserToUserGroupRec)iterator.next();
            IOID sourceOid = getOID(record);
            IUserToUserGroupRec pRecord = (IUserToUserGroupRec)createRecord(16, sourceOid.getSwcv(), pInsert);
            updateState(sourceOid, getOID(pRecord), null, null, null);
            setTargetUserToUserGroupData(record, pRecord);
        }

    }

    protected void updateUser2UserGroup( AUpdateContent content, AWriterRecordMap pInsert )
        throws AException
    {
        AUserGroupContent pSource = (AUserGroupContent)content.getSourceContent();
        AUserGroupContent pTarget = (AUserGroupContent)content.getTargetContent();
        if(isMixingUserToUserGroups())
        {
            // Target links are keyed by their user and group IDs, and a duplicate key only
            // replaces the stored record without changing the lookup.
            Map<AUserToUserGroupKey, IRecord> existing = new HashMap<>();
            for(Iterator<IRecord> iterator = pTarget.getUserToUserGroupRecords().iterator(); iterator.hasNext();)
            {
                IUserToUserGroupRec record = (IUserToUserGroupRec)iterator.next();
                existing.put(new AUserToUserGroupKey(record.getUserID(), record.getUserGroupID()), record);
            }

            // This is a HashSet, so the order in which the missing links are inserted is not kept.
            Collection<IRecord> missedRecords = new HashSet<>();
            for(Iterator<IRecord> iterator1 = pSource.getUserToUserGroupRecords().iterator(); iterator1.hasNext();)
            {
                IUserToUserGroupRec record = (IUserToUserGroupRec)iterator1.next();
                // Source IDs are mapped to target OIDs before the lookup. For example, if source
                // user U1 in group G1 maps to U2 and G2, the link counts as present when the
                // target already holds U2 with G2.
                if(!existing.containsKey(new AUserToUserGroupKey(getOIDManager().getTargetOID(record.getUserID()), getOIDManager().getTargetOID(record.getUserGroupID()))))
                    missedRecords.add(record);
            }

            insertUser2UserGroup(missedRecords, pInsert);
        } else
        if(getOptions().isSourceWinning(pSource.getOID()))
        {
            Collection<IRecord> targetRecords = pTarget.getUserToUserGroupRecords();
            // The loop's update clause deletes each existing target link, and the deleted records
            // are then handed to pInsert before the source links are copied in.
            for(Iterator<IRecord> iterator2 = targetRecords.iterator(); iterator2.hasNext(); iterator2.next().delete());
            pInsert.addAll(targetRecords);
            insertUser2UserGroup(pSource.getUserToUserGroupRecords(), pInsert);
        }
    }

    protected void setTargetUserToUserGroupData( IUserToUserGroupRec pSource, IUserToUserGroupRec pTarget )
    {
        pTarget.setUserGroupID(getOIDManager().getTargetOID(pSource.getUserGroupID()));
        pTarget.setUserID(getOIDManager().getTargetOID(pSource.getUserID()));
    }

    protected boolean isMixingUserToUserGroups()
    {
        // Off in this class, so only the source-winning branch of updateUser2UserGroup can run
        // unless a subclass returns true.
        return false;
    }

    protected IStatistic getStatistic()
    {
        return getState().getStatistics().getUserGroupStatistic();
    }

    public static final long serialVersionUID = 1L;
}
