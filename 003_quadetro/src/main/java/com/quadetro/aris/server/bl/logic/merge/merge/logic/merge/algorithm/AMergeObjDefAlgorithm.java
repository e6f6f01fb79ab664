/*
 * Merges object definitions from a source database into a target by filling the hooks of
 * AMergeBaseAlgorithm. Source and target readers fill content maps, and the target writer receives
 * the collected updates and inserts. For each source definition matched to a target one, update
 * picks the group to judge by; handleSourceWins or handleTargetWins then queues a full update,
 * queues an attributes-only update, records an OID state, or counts a skip. New definitions pass
 * through insert, which needs a mapped target group with write permission. The merge options act
 * as shared state, since target-winning marks set here for groups and OIDs change later decisions.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EAttrHandling;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AObjDefSubAlgorithmExecution;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AObjDefWorkingSetExtender;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ATypeNumGroupStateInfo;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Collection;

public class AMergeObjDefAlgorithm
extends AMergeBaseAlgorithm
{
    public AMergeObjDefAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccess dataAccess, IState state,
                                 IWorkingSet workingSet)
    {
        super(algorithmFactory, dataAccess, state, workingSet);
    }
    
    /**
     * Counts for this algorithm live in the object-definition part of the shared statistics, so
     * every skip recorded below shows up there.
     */
    public IStatistic getStatistic()
    {
        return getState().getStatistics().getObjDefStatistic();
    }

    @Override
    protected boolean readSourceContent(IContentMap contentMap) throws AException
    {
        return getCurrentSourceReader().getObjDefs(contentMap);
    }

    @Override
    protected IContentMap readTargetContent(IContentMap contentMap) throws AException
    {
        return getDataAccess().getTargetReader().getObjDefs(contentMap);
    }

    @Override
    protected void update(Collection<AUpdateContent> updates) throws AException
    {
        getDataAccess().getTargetWriter().updateObjDefs(updates);
    }

    @Override
    protected void insert(Collection<AContent> inserts) throws AException
    {
        getDataAccess().getTargetWriter().insertObjDefs(inserts);
    }

    /**
     * Returns the resource key of the progress message for reading source definitions; the next
     * three methods give the keys for the target read, conflict resolution and writing.
     */
    @Override
    protected String getReadingSourceContentResourceID()
    {
        return "ID_PROGRESS_READING_SOURCEOBJDEFS.PGR";
    }
    
    @Override
    protected String getReadingTargetContentResourceID()
    {
        return "ID_PROGRESS_READING_TARGETOBJDEFS.PGR";
    }
    
    @Override
    protected String getResolvingConflictsResourceID()
    {
        return "ID_PROGRESS_RESOLVE_OBJDEFS.PGR";
    }
    
    @Override
    protected String getWritingResourceID()
    {
        return "ID_PROGRESS_WRITING_OBJDEFS.PGR";
    }
    
    @Override
    protected void checkSourceContentMap(IContentMap map) throws AException
    {
        // The source method filter runs first and logs each rejected item under the given message
        // key, then already merged items are removed; both steps work on the same map, so later
        // stages see only what survives them.
        checkSourceMethodFilter(map, "ID_LOG_OBJDEF_SKIPPED_UNKNOWN.STR");
        
        removeAlreadMergedItems(map);
    }

    @Override
    protected boolean hasReadAccess(IMethodInstance srcMethodInstance, AContent srcContent)
    throws AException
    {
        // Read access is judged on the group that holds the definition, not on the definition
        // itself; the cast requires the content to carry an IObjDefRec record.
        IOID groupID = ((IObjDefRec)srcContent.getRecord()).getGroupID();
        
        return hasSourceReadPermission(groupID);
    }

    @Override
    protected boolean isMethodSafe(IMethodInstance methodInstance, AContent content,
                                   DependenContentFilter contentFilter)
    {
        // A full method allows every type; otherwise the definition's type number must be an
        // allowed object type of the method.
        if(methodInstance.getMethodInfo().isFullMethod())
        {
            return true;
        }
        
        return methodInstance.getIObjectMethod().isAllowedObj(((AObjDefContent)content).getObjDefRec().getTypeNum());
    }
    
    protected void update(AKey key, AContent content, AResolveInformation result) throws AException
    {
        AObjDefContent srcContent = (AObjDefContent)content;
        // The target counterpart is found under the same key in the target map of the resolve
        // result.
        AObjDefContent trgContent = (AObjDefContent)result.getTargetMap().getContent(key);
        
        IOID srcGroupID = null;
        
        // With the option set, the group is the source group mapped into the target, which is null
        // when that mapping is not valid; otherwise it is the group the target definition already
        // lives in.
        if(((IMergeOptions)getState().getOptions()).isAlwaysConsiderSrcGroupPath())
        {
            srcGroupID = getTargetGroupOID(srcContent);
        }
        else
        {
            srcGroupID = trgContent.getObjDefRec().getGroupID();
        }
        
        if (srcGroupID != null)
        {
            // A group marked target-winning passes that mark on to the target definition's OID.
            if (((IMergeOptions) getState().getOptions()).isTargetWinning(srcGroupID))
            {
                ((IMergeOptions) getState().getOptions()).setTargetWinning(trgContent.getOID());
            }
            
            // Source wins only when the definition is source-winning and its group is not
            // target-winning; every other case goes to target-winning handling with the detailed
            // log line enabled.
            if (isSourceWinning(srcContent) && !((IMergeOptions) getState().getOptions()).isTargetWinning(srcGroupID))
            {
                handleSourceWins(srcGroupID, srcContent, trgContent, result);
            }
            else
            {
                handleTargetWins(srcGroupID, srcContent, trgContent, result, true);
            }
        }
        else
        {
            // Without a usable group the definition is only counted as skipped, and nothing is
            // queued.
            getStatistic().addSkipped(srcContent.getOID());
        }
    }
    
    @Override
    protected void insert(AKey key, AContent content, AResolveInformation result) throws AException
    {
        AObjDefContent srcDefContent = (AObjDefContent)content;
        
        // Insertion needs the source group to map to a valid target group and write permission on
        // that group; failing either, the definition is counted as skipped.
        IOID targetGroupID = getTargetGroupOID(srcDefContent);
        if (targetGroupID != null)
        {
            if (hasTargetWritePermission(targetGroupID))
            {
                result.addInsert(srcDefContent);
                getState().getLogfile().writeDetailedInformation("ID_LOG_OBJDEF_MERGE_NEW.STR", //$NON-NLS-1$
                                                                 getName(srcDefContent.getOID()));
            }
            else
            {
                getStatistic().addSkipped(srcDefContent.getOID());
            }
        }
        else
        {
            getStatistic().addSkipped(srcDefContent.getOID());
        }
    }
    
    protected void handleSourceWins(IOID actualTargetGroupOID, AObjDefContent srcDefContent,
                                    AObjDefContent trgDefContent, AResolveInformation result) throws AException
    {
        boolean hasPermission = false;
        
        IOID targetGroupOID = getTargetGroupOID(srcDefContent);
        // When the option is set and the mapped source group differs from the group passed in,
        // permission is checked on both groups; taken together the three conditions amount to
        // write permission on both plus full permission on the mapped source group.
        if (((IMergeOptions)getState().getOptions()).isAlwaysConsiderSrcGroupPath() &&
                !targetGroupOID.equals(actualTargetGroupOID))
        {
            hasPermission = hasTargetWritePermission(targetGroupOID) &&
                            hasTargetWritePermission(actualTargetGroupOID) &&
                            (hasTargetFullPermission(targetGroupOID) || !hasTargetWritePermission(actualTargetGroupOID));
        }
        else
        {
            hasPermission = hasTargetWritePermission(actualTargetGroupOID);
        }
        
        if (hasPermission)
        {
            // Even with permission, the target method must allow the definition's type and the
            // target record must not be locked by someone else; only then is a complete update
            // queued.
            boolean safe = isMethodSafe(getDataAccess().getTargetReader().getMethodInstance(), srcDefContent, 
                                        DependenContentFilter.FILTER_DEPENDENT_CONTENT_BY_METHOD);

            if(safe && !isLockedBySomeoneElse(trgDefContent.getObjDefRec().getLockOwner()))
            {
                result.addUpdate(new AUpdateContent(srcDefContent, trgDefContent, EAttrHandling.HANDLE_COMPLETE));
                getState().getLogfile().writeDetailedInformation("ID_LOG_OBJDEF_MERGE_UPDATE_SOURCEWINS.STR", //$NON-NLS-1$ 
                                                                getName(srcDefContent.getOID()));
            }
            else
            {
                // Falling back marks the source OID target-winning and logs a warning before
                // target-winning handling runs.
                setTargetWins(srcDefContent, actualTargetGroupOID, trgDefContent, result, "ID_LOG_OBJDEF_MERGE_PERMISSION_SWITCH_TARGETWINS.STR"); //$NON-NLS-1$
            }
        }
        else
        {
            setTargetWins(srcDefContent, actualTargetGroupOID, trgDefContent, result, "ID_LOG_OBJDEF_MERGE_PERMISSION_SWITCH_TARGETWINS.STR"); //$NON-NLS-1$
        }
    }
    
    private void handleTargetWins(IOID srcGroupID, AObjDefContent srcContent, AObjDefContent trgContent,
                                  AResolveInformation result, boolean logTargetWins)
    {
        // With write permission and no foreign lock, attribute mixing queues an attributes-only
        // update; without mixing no update is queued and only the OID state is recorded.
        if(hasTargetWritePermission(srcGroupID) && !isLockedBySomeoneElse(trgContent.getObjDefRec().getLockOwner()))
        {
            if(getState().getOptions().isAttrMixing())
            {
                 result.addUpdate(new AUpdateContent(srcContent, trgContent, EAttrHandling.HANDLE_ATTRIBUTES_ONLY));
            }
            else
            {
                updateObjDefState(srcGroupID, srcContent, trgContent);
            }
            
            targetWins(srcContent, logTargetWins);
        }
        else
        {
            // Without write access the OID state is recorded in both branches; a readable group
            // logs target-wins, and an unreadable one counts the definition as skipped.
            if(hasTargetReadPermission(srcGroupID))
            {
                updateObjDefState(srcGroupID, srcContent, trgContent);
                targetWins(srcContent, true);
            }
            else
            {
                updateObjDefState(srcGroupID, srcContent, trgContent);
                getStatistic().addSkipped(srcContent.getOID());
            }
        }
    }

    private void updateObjDefState(IOID actualTargetGroupOID, AObjDefContent srcContent, AObjDefContent trgContent)
    {
        IObjDefRec trgObjDef = trgContent.getObjDefRec();
        
        // Records the source OID against the target record ID, together with type number, the
        // given group and lock owner, and both global IDs.
        updateState(srcContent.getOID(), trgObjDef.getID(),
                    new ATypeNumGroupStateInfo(trgObjDef.getTypeNum(), actualTargetGroupOID, trgObjDef.getLockOwner()),
                    srcContent.getObjDefRec().getGlobalID(), trgObjDef.getGlobalID());
    }

    private void targetWins(AObjDefContent content, boolean writeLog)
    {
        // Callers pass false when setTargetWins has already written a warning for the same
        // definition.
        if(writeLog)
        {
            getState().getLogfile().writeDetailedInformation("ID_LOG_OBDDEF_MERGE_UPDATE_TARGETWINS.STR", //$NON-NLS-1$ 
                                                             getName(content.getOID()));
        }
    }
    
    /**
     * Switches from source winning to target winning, because a source winning update
     * is not possible for the object definition. The switch is logged as a warning.
     * 
     * @param srcContent
     *            the source object definition
     * @param trgGroupID
     *            the target group (actual group)
     * @param trgDefContent
     *            the target object definition
     * @param result
     *            the resulting changes in the target database
     * @param loggingID
     *            information about switching from one winning to another
     */
    protected void setTargetWins(final AObjDefContent srcContent, final IOID trgGroupID,
                                 final AObjDefContent trgDefContent, final AResolveInformation result,
                                 final String loggingID)
    {
        ((IMergeOptions)getState().getOptions()).setTargetWinning(srcContent.getOID());
        getState().getLogfile().writeWarning(loggingID, getName(srcContent.getOID()));
        // Passing false stops the detailed target-wins line after this warning, except in the
        // read-only branch of handleTargetWins, which always logs.
        handleTargetWins(trgGroupID, srcContent, trgDefContent, result, false);
    }
    
    protected IOID getTargetGroupOID(AObjDefContent srcObjDefContent)
    {
        // Returns null when the source group has no valid target OID; update and insert treat that
        // null as a reason to skip.
        if(!getState().getOIDManager().isTargetOIDValid(srcObjDefContent.getObjDefRec().getGroupID()))
        {
            return null;
        }
        return getState().getOIDManager().getTargetOID(srcObjDefContent.getObjDefRec().getGroupID());
    }

    @Override
    protected void extendAlgorithmWorkingSet(IContentMap contentMap) throws AException
    {
        // Working-set extension and sub-algorithm start are both delegated to helper objects that
        // receive this algorithm.
        new AObjDefWorkingSetExtender(this).extendAlgorithmWorkingSet(contentMap);
    }
    
    @Override
    protected void startSubAlgorithm(IContentMap clonedContentMap) throws AException
    {
        new AObjDefSubAlgorithmExecution(this).startSubAlgorithm(clonedContentMap);
    }
}
