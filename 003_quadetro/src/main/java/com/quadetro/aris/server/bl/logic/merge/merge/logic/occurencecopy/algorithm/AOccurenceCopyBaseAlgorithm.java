package com.quadetro.aris.server.bl.logic.merge.merge.logic.occurencecopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.ASubAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;

import java.util.Collection;

/**
 * contains the occurence copy specific logic
 */
abstract class AOccurenceCopyBaseAlgorithm extends ASubAlgorithm
{
    /**
     * Initializes the class.
     *
     * @param algorithmFactory algorithm factory
     * @param dataAccessFactory data access factory (not used here)
     * @param dataAccess access to the data
     * @param state reference to the main algorithm state object
     * @param workingSet working set
     */
    public AOccurenceCopyBaseAlgorithm ( IAlgorithmFactory algorithmFactory,
                                    IDataAccessFactory dataAccessFactory,
                                    IDataAccess dataAccess,
                                    IState state,
                                    IWorkingSet workingSet )
    {
        // call the superclass constructor
        super(algorithmFactory, dataAccess, state, workingSet);
    }

    /**
     * there is no insert for occurrence copy
     */
    @Override
    protected void insert ( Collection<AContent> insertContent ) throws AException
    {
    }

    /**
     * there is no update for occurrence copy
     */
    @Override
    protected void update ( Collection<AUpdateContent> updateContent ) throws AException
    {
    }

    /**
     * Target content is never read: every call returns a new empty map, whatever the source holds,
     * so the target side has no entries for this step.
     */
    @Override
    protected IContentMap readTargetContent ( IContentMap sourceContent ) throws AException
    {
        return new AContentMap();
    }

    /**
     * there is no conflict for occurrence copy, so the source OID is kept as the target OID
     */
    @Override
    protected void resolveConflict ( AKey key, AContent sourceContent, AResolveInformation resolveInformation )
    {
        // The three trailing arguments are always null here. A null sourceContent fails with a
        // NullPointerException at the first getOID call.
        updateState(sourceContent.getOID(), sourceContent.getOID(), null, null, null);
    }
}
