/*
 * Runs after the main merge on the OIDs the OID manager reports as successful. Up to three
 * optional phases each build a fresh post-processing working set and run one sub-algorithm from
 * the factory on it: linked assigned models with missing assignments, border assignments, and
 * border connection definitions. Each phase finds its candidates through a source reader built
 * over a sub-algorithm working set of successful source OIDs. Candidates with no state or a failed
 * state lose their OID manager entry before the sub-algorithm runs. Last, groups queued for an
 * emptiness check are narrowed by the target reader and deleted.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.IUseCaseIDs;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ISourceReader;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IAssignedModelsOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.ICxnDefOptions;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ICxnOccRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.dl.IRecord;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Post-processing after the merge: handles assigned models, border assignments and border
 * connection definitions and deletes empty groups.
 */
public class AMergePostProcessingAlgorithm implements IAlgorithm, IUseCaseIDs
{
    private final IState m_state;
    private final IWorkingSet m_workingSet;
    private final IDataAccess m_dataAccess;
    
    private IAlgorithmFactory m_algorithmFactory;
    
    public AMergePostProcessingAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccess dataAccess,
                                         IWorkingSet workingSet, IState state)
    {
        m_algorithmFactory = algorithmFactory;
        m_state = state;
        m_workingSet = workingSet;
        m_dataAccess = dataAccess;
    }

    protected final IState getState()
    {
        return m_state;
    }

    protected final IWorkingSet getWorkingSet()
    {
        return m_workingSet;
    }

    protected final IDataAccess getDataAccess()
    {
        return m_dataAccess;
    }

    public void execute() throws AException
    {
        IAssignedModelsOptions assignedModelsOptions = (IAssignedModelsOptions)getState().getOptions();
        // A depth of zero skips the linked-model phase; a negative depth enters it, but
        // scanAssignedModels then reads no levels.
        final int linkedModelDepth = assignedModelsOptions.getLinkedModelDepth();

        IOIDManager oidManager = getState().getOIDManager();

        if(0 != linkedModelDepth)
        {
            IWorkingSet postProcessingWorkingSet = getWorkingSet().createPostProcessingWorkingSet();
            Collection<IOID> sourceCxnDefIDs = oidManager.getSuccessfulSourceOIDs(25);
            Collection<IOID> sourceObjDefIDs = oidManager.getSuccessfulSourceOIDs(26);
            IWorkingSet subAlgorithmWorkingSet = getWorkingSet().createSubAlgorithmWorkingSet();
            subAlgorithmWorkingSet.add(sourceCxnDefIDs);
            subAlgorithmWorkingSet.add(sourceObjDefIDs);
            
            // The reader is built over the successful OIDs gathered into sourceCxnDefIDs and
            // sourceObjDefIDs.
            ISourceReader sourceReader = m_dataAccess.getSourceReader(subAlgorithmWorkingSet);

            // Missing assignments are added before the model scan, and both fill the same working
            // set that the single sub-algorithm then processes.
            addMissingAssignments(sourceReader, oidManager, postProcessingWorkingSet);
            scanAssignedModels(linkedModelDepth, sourceReader, oidManager, postProcessingWorkingSet);

            // Start an algorithm for AssValues configured by linked models and missing
            // assignments.
            IAlgorithm subAlgorithm = m_algorithmFactory.createAlgorithm(postProcessingWorkingSet);
            subAlgorithm.execute();
        }

        // Unlike the first phase, this reader also covers the OIDs in sourceModelIDs, and
        // candidates go in as border assignments rather than as plain OIDs.
        if(assignedModelsOptions.shouldConsiderBorderAssignments())
        {
            IWorkingSet postProcessingWorkingSet = getWorkingSet().createPostProcessingWorkingSet();
            Collection<IOID> sourceCxnDefIDs = oidManager.getSuccessfulSourceOIDs(25);

            Collection<IOID> sourceObjDefIDs = oidManager.getSuccessfulSourceOIDs(26);

            Collection<IOID> sourceModelIDs = oidManager.getSuccessfulSourceOIDs(30);
            
            IWorkingSet subAlgorithmWorkingSet = getWorkingSet().createSubAlgorithmWorkingSet();
            subAlgorithmWorkingSet.add(sourceCxnDefIDs);
            subAlgorithmWorkingSet.add(sourceObjDefIDs);
            subAlgorithmWorkingSet.add(sourceModelIDs);

            ISourceReader sourceReader = m_dataAccess.getSourceReader(subAlgorithmWorkingSet);
            Collection<IOID> assignmentIDs = sourceReader.getAssignmentIDs();
            
            for(IOID assignmentID : assignmentIDs)
            {
                // An assignment with no recorded state or a failed state becomes a border
                // assignment, and its entry is then removed from the OID manager.
                if(oidManager.getState(assignmentID) == null || oidManager.isFailed(assignmentID))
                {
                    postProcessingWorkingSet.addBorderAssignment(assignmentID);
                    oidManager.removeState(assignmentID);
                }
            }

            // Start an algorithm for AssValues configured by border assignments.
            IAlgorithm subAlgorithm = m_algorithmFactory.createAlgorithm(postProcessingWorkingSet);
            subAlgorithm.execute();
        }
        
        // These options are type-checked before the cast, unlike the unchecked casts above, so
        // options that don't implement ICxnDefOptions skip this phase.
        if(getState().getOptions() instanceof ICxnDefOptions &&
           ((ICxnDefOptions)getState().getOptions()).shouldConsiderBorderCxnDefs())
        {
            IWorkingSet postProcessingWorkingSet = getWorkingSet().createPostProcessingWorkingSet();
            Collection<IOID> sourceCxnDefIDs = oidManager.getSuccessfulSourceOIDs(25);

            IWorkingSet subAlgorithmWorkingSet = getWorkingSet().createSubAlgorithmWorkingSet();
            subAlgorithmWorkingSet.add(sourceCxnDefIDs);
            
            ISourceReader sourceReader = m_dataAccess.getSourceReader(subAlgorithmWorkingSet);
            
            Collection<IOID> otherSourceCxnDefIDS = sourceReader.getCxnDefIDs();
            
            for (IOID cxnDefID : otherSourceCxnDefIDS)
            {
                // Connection definitions the reader reports that have no state or a failed state
                // become border connection definitions and lose their OID manager entry.
                if(oidManager.getState(cxnDefID) == null || oidManager.isFailed(cxnDefID))
                {
                    postProcessingWorkingSet.addBorderCxnDef(cxnDefID);
                    oidManager.removeState(cxnDefID);
                }
            }
            
            // Start an algorithm for the border connection definitions.
            IAlgorithm subAlgorithm = m_algorithmFactory.createAlgorithm(postProcessingWorkingSet);
            subAlgorithm.execute();
        }

        // Delete the groups to check that the target reader reports as empty.
        Set groupsToBeDeleted = getState().getGroupManager().getGroupsToCheckForEmptyness();
        if (! groupsToBeDeleted.isEmpty())
        {
        	groupsToBeDeleted = m_dataAccess.getTargetReader().getEmptyGroups(groupsToBeDeleted);	
        	m_dataAccess.getTargetWriter().deleteGroups(groupsToBeDeleted);
        }
    }

    private void scanAssignedModels(final int linkedModelDepth, ISourceReader sourceReader, 
    		IOIDManager oidManager, IWorkingSet postProcessingWorkingSet) throws AException
	{
		// Read the assigned models level by level up to the linked model depth.
        final int MAX_LINKED_MODEL_DEPTH = linkedModelDepth;
        
        // Example with depth 2: pass 0 reads the models assigned to the successful definitions; if
        // any new model was added, pass 1 reads the models assigned to definitions that occur in
        // the pass-0 models, and then the loop ends.
        for(int depth = 0; depth < MAX_LINKED_MODEL_DEPTH; ++depth)
        {
            // A fresh working set per level collects the definition IDs that feed the next level's
            // reader.
            IWorkingSet subAlgorithmWorkingSet = getWorkingSet().createSubAlgorithmWorkingSet();
            
            boolean readNext = true;
            
            boolean scheduleSubAlgorithm = false;

            while(readNext)
            {
                AContentMap modelMap = new AContentMap();
                // Models are read in batches, each into a fresh map, until the reader returns
                // false.
                readNext = sourceReader.getAssignedModels(modelMap);

                for(AContent content : modelMap.getValues())
                {
                    IOID modelOID = content.getOID();

                    // A model counts as new only if the OID manager has no state for it and the
                    // working set doesn't already hold it, which keeps duplicates out across
                    // batches and levels.
                    if(oidManager.getState(modelOID) == null && 
                            !postProcessingWorkingSet.getModelOIDs().contains(modelOID))
                    {
                        // Models are added directly to the working set.
                        postProcessingWorkingSet.add(Arrays.asList(new IOID[] { modelOID }));
                        scheduleSubAlgorithm = true; 
                    }
            
                    // Add all related source object definitions of the model.
                    HashSet<IOID> combinedSourceIDs = new HashSet<IOID>();
                    // Definition IDs are collected for every model read, new or not; the HashSet
                    // only removes duplicates within one model.
                    for(IRecord record : content.getRecordMap().getCxnOccRecords())
                    {
                        combinedSourceIDs.add(((ICxnOccRec)record).getDefinitionID());
                    }
                    for(IRecord record : content.getRecordMap().getObjOccRecords())
                    {
                        combinedSourceIDs.add(((IObjOccRec)record).getDefinitionID());
                    }
                    subAlgorithmWorkingSet.add(combinedSourceIDs);
                }
            }

            // Stop additional iterations, if no new model was added.
            if(!scheduleSubAlgorithm)
            {
                // A level that adds no new model ends the scan early, even if depth remains.
                break;
            }
            // Continue processing for more levels of linked models.
            else

            {
                // The next level reads through a reader built over the definitions collected on
                // this level.
                sourceReader = m_dataAccess.getSourceReader(subAlgorithmWorkingSet);
            }
        }
	}

    private void addMissingAssignments(final ISourceReader sourceReader, IOIDManager oidManager, 
    		IWorkingSet postProcessingWorkingSet) throws AException 
    {
        // Get assignments of the read source content.
        Collection<IOID> assignmentIDs = sourceReader.getAssignmentIDs();
        for(IOID assignmentID : assignmentIDs)
        {
            // If we have no information about the assignment or it is marked as failed.
            if(oidManager.getState(assignmentID) == null || oidManager.isFailed(assignmentID))
            {
                // Treat these as regular assignments.
                postProcessingWorkingSet.add(Arrays.asList(new IOID[] { assignmentID }));
                oidManager.removeState(assignmentID);
            }
        }
    }
}
