package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AGroupContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AImplicitGroupContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGroupKey;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ADefCopyGroupUniqueNameMaker;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AGroupAlgorithmHelper;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AGroupUniqueNameMaker;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.IUniqueNameMakerContentCallback;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.IDefinitionCopyOptions;

import java.util.Collection;
import java.util.Set;

/**
 * includes all algorithm parts only used for Group in the Definition Copy - copy mode.<br>
 * Used indirekt by the algorithm sequencer.
 * 
 */
public class ADefinitionCopyGroupAlgorithm extends ADefinitionCopyBaseAlgorithm
{
    /**
     * Created once per algorithm and shared by reading, filtering, working-set extension and the
     * target-group check, so all of them see the same explicit group keys.
     */
    private AGroupAlgorithmHelper m_GroupAlgorithmHelper;

    /**
     * initializes the DefinitionCopy Group algorithm.
     * 
     * @param algorithmFactory
     * @param dataAccessFactory
     * @param dataAccess
     * @param rState
     *            state of current progress - used by several algorithm parts
     * @param workingSet
     *            settings what to be processed by the algorithm (e.g. importseting, selection)
     */
    public ADefinitionCopyGroupAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccessFactory dataAccessFactory,
             IDataAccess dataAccess, IState rState, IWorkingSet workingSet)
    {
        super(algorithmFactory, dataAccessFactory, dataAccess, rState, workingSet);

        // Built only after super(...) returns, so an override that delegates to the helper would
        // see null if the superclass constructor reached it.
        m_GroupAlgorithmHelper = new AGroupAlgorithmHelper(this);
    }

    /**
     * inherited from {@link ADefinitionCopyBaseAlgorithm}
     * 
     * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyBaseAlgorithm#resolveConflict(com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey,
     *      com.quadetro.aris.server.bl.logic.merge.merge.content.AContent,
     *      com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation)
     */
    @Override
    protected void resolveConflict(AKey key, AContent sourceContent, AResolveInformation rResolveInformation)
    {
        // A source group whose OID already has an entry in the OID manager gets no action. Only
        // unmapped groups are queued for insert, and this method never queues an update or a
        // delete.
        boolean isTargetGroupContentAvailable = getState().getOIDManager().contains(sourceContent.getOID());

        if (!isTargetGroupContentAvailable)
        {
            // The content is queued as is. Its parent reference is redirected later by the
            // unique-name step, not here.
            rResolveInformation.addInsert(sourceContent);
        }
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic
     */
    public IStatistic getStatistic()
    {
        return getState().getStatistics().getGroupStatistic();
    }

    /**
     * inserts the groups records to the target database
     * 
     * @throws AException
     */
    @Override
    protected void insert(Collection<AContent> sourceContents) throws AException
    {
        getDataAccess().getTargetWriter().insertGroups(sourceContents);
    }

    /**
     * inherited from {@link ADefinitionCopyBaseAlgorithm}
     * 
     * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyBaseAlgorithm#readSourceContent(com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap)
     */
    @Override
    protected boolean readSourceContent(IContentMap contentMap) throws AException
    {
        return m_GroupAlgorithmHelper.readSourceContent(contentMap);
    }

    /**
     * make unique for source and target.
     * <p>
     * Needs also target group reference for parents...</p>
     * 
     * @param rResolveInformation
     *            contains insert, update and delete list for Source DB
     * @throws AException
     * @see {@link ADefCopyGroupUniqueNameMaker#makeUniqueNames(IContentMap)}
     */
    @Override
    protected void makeUniqueNames(AResolveInformation rResolveInformation) throws AException
    {
        AGroupUniqueNameMaker groupUniqueNameMaker = new ADefCopyGroupUniqueNameMaker(this);
        // The callback runs while names are made unique. For the target group it links the group's
        // old parent to the drop target, so the copied group ends up under the drop target.
        groupUniqueNameMaker.setContentCallback(new IUniqueNameMakerContentCallback()
        {
            @Override
            public void addMapping(AKey key, AContent content)
            {
                // These casts assume the name maker only passes group keys and group content.
                // Other content types throw ClassCastException.
                AGroupContent groupContent = (AGroupContent) content;

                if (isTargetGroupContent((AGroupKey) key, groupContent))
                {
                    //FIXME this is weak as soon as use-case could target more than one group
                    if (!groupUniqueNameMaker.getOidManager().contains(groupContent.getGroupRec().getParentGroupID()))
                    {
                        // A parent that is already mapped keeps its existing mapping. Only a
                        // parent with no entry yet is pointed at the drop target.
                        groupUniqueNameMaker.getOidManager().setTargetOID(groupContent.getGroupRec().getParentGroupID(),
                                getTargetGroupOID());
                    }
                }
            }
        });
        // Only the source map is passed in; the insert, update and delete lists are not touched
        // here.
        groupUniqueNameMaker.makeUniqueNames(rResolveInformation.getSourceMap());
    }

    /**
     * check whether the currently processed group is the the target group -> which is clear for the use-case.
     * 
     * @param groupKey
     * @param rGroupContent
     * @return true if target group
     */
    private boolean isTargetGroupContent(AGroupKey groupKey, AGroupContent rGroupContent)
    {
        //implicit group cannot be compared by oids
        if (rGroupContent instanceof AImplicitGroupContent)
        {
            // Implicit group content counts as the target group whatever its key, because it
            // cannot be matched by OID.
            return true;
        }
        else
        {
            // Explicit groups count only if their key is in the helper's explicit key set.
            return m_GroupAlgorithmHelper.getExplicitGroupKeys().contains(groupKey);
        }
    }

    /**
     * get target group ID of wizard drop element<br>
     * This is the drop target.
     * 
     * @return
     */
    private IOID getTargetGroupOID()
    {
        // The cast throws ClassCastException for any other options type. The initial algorithm
        // rejects such options before this point.
        IDefinitionCopyOptions definitionCopyMergeOptions = (IDefinitionCopyOptions) getState().getOptions();
        return definitionCopyMergeOptions.getTargetGroup();
    }

    /**
     * checks if the source content has to be written to the target.<br>
     * Content has to removed when it's not selected or not allowed for write<br>
     * TODO: check selection handling
     * 
     * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyBaseAlgorithm#mustRemoveFromSourceMap(com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey,
     *      com.quadetro.aris.server.bl.logic.merge.merge.content.AContent)
     */
    @Override
    protected boolean mustRemoveFromSourceMap(AKey key, AContent content)
    {
        return m_GroupAlgorithmHelper.mustRemoveFromSourceMap(key, content);

    }

    /**
     * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyBaseAlgorithm#insertToRemoveKeySet(AContent,
     *      java.util.Set, AKey)
     */
    @Override
    protected void insertToRemoveKeySet(AContent sourceContent, Set<AKey> removeObjectConflictKeys, AKey key)
    {
        // Every key is added regardless of the content passed in.
        removeObjectConflictKeys.add(key);
    }

    @Override
    protected String getReadingSourceContentResourceID()
    {
        // The four resource IDs below name the progress messages for the group phases.
        return "ID_PROGRESS_READING_SOURCEGROUPS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID()
    {
        return "ID_PROGRESS_READING_TARGETGROUPS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID()
    {
        return "ID_PROGRESS_RESOLVE_GROUPS.PGR";
    }

    @Override
    protected String getWritingResourceID()
    {
        return "ID_PROGRESS_WRITING_GROUPS.PGR";
    }

    protected void extendAlgorithmWorkingSet(IContentMap sourceMap) throws AException
    {
        m_GroupAlgorithmHelper.extendAlgorithmWorkingSet(sourceMap);
    }

    protected IContentMap createContentMap()
    {
        // Group phases need the group-specific map; a plain map is not used here.
        return new AGroupContentMap();
    }

}
