/*
 * Supplies the versioning variant of each algorithm the default algorithm factory can create.
 * Every create method builds a new algorithm for the given working set. The versioning-specific
 * algorithms receive this factory, the data access factory, the data access and the state, while
 * clean-up and post-processing reuse the merge implementations. The concurrent work mode given at
 * construction is consulted only by the initial algorithm. Nothing is cached, so each call yields
 * a separate instance.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.EConcurrentWorkMode;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.ADefaultAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm.AMergeCleanUpAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm.AMergePostProcessingAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningAssignmentAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningBorderAssignmentAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningBorderCxnDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningComDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningCxnDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningFontStyleSheetAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningGroupAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningInitialAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningLanguageAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningMissingUMLObjDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningModelAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningObjDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningRelationDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning.algorithm.AVersioningTextDefAlgorithm;

public class AVersioningAlgorithmFactory extends ADefaultAlgorithmFactory
{
    /**
     * Kept only to hand to the initial algorithm; it does not influence any other algorithm
     * created here.
     */
    private EConcurrentWorkMode m_concurrentWorkMode;

    /**
     * The base factory is given the source database information taken from the state, alongside
     * the data access factory, so the state must be non-null when constructing.
     */
    public AVersioningAlgorithmFactory(IDataAccessFactory dataAccessFactory, IState state, EConcurrentWorkMode concurrentWorkMode)
    {
        super(dataAccessFactory, state, state.getSourceDatabaseInfo());
        m_concurrentWorkMode = concurrentWorkMode;
    }

    /**
     * Versioning algorithms take this factory first, then getDataAccessFactory(), getDataAccess(),
     * getState() and the working set; the same argument order repeats in every versioning create
     * method below, so a changed constructor signature must be mirrored in each.
     */
    @Override
    public IAlgorithm createAssignmentAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningAssignmentAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    @Override
    public IAlgorithm createBorderAssignmentAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningBorderAssignmentAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    @Override
    public IAlgorithm createComDefAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningComDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    @Override
    public IAlgorithm createFontStyleSheetAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningFontStyleSheetAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    @Override
    public IAlgorithm createLanguageAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningLanguageAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    @Override
    public IAlgorithm createRelationDefAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningRelationDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    @Override
    public IAlgorithm createTextDefAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningTextDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    /**
     * Creates the versioning algorithm for missing UML object definitions, using the same
     * arguments as the other versioning algorithms.
     */
    @Override
    public IAlgorithm createMissingUMLObjDefAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningMissingUMLObjDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    @Override
    public IAlgorithm createCxnDefAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningCxnDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    /**
     * Border connection definitions and border assignments each get their own versioning
     * algorithm, separate from the plain connection-definition and assignment algorithms.
     */
    @Override
    public IAlgorithm createBorderCxnDefAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningBorderCxnDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    @Override
    public IAlgorithm createModelAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningModelAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    @Override
    public IAlgorithm createObjDefAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningObjDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    @Override
    public IAlgorithm createGroupAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningGroupAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    /**
     * Clean-up reuses the merge algorithm and, unlike the versioning algorithms, is given neither
     * this factory nor the data access factory, only data access, working set and state, in that
     * order.
     */
    @Override
    public IAlgorithm createCleanUpAlgorithm(IWorkingSet workingSet)
    {
        return new AMergeCleanUpAlgorithm(getDataAccess(), workingSet, getState());
    }

    /**
     * The initial algorithm takes the state before the concurrent work mode and gets no factory
     * reference; this is the only place m_concurrentWorkMode is used.
     */
    @Override
    public IAlgorithm createInitalAlgorithm(IWorkingSet workingSet)
    {
        return new AVersioningInitialAlgorithm(getDataAccess(), workingSet, getState(), m_concurrentWorkMode);
    }

    /**
     * Post-processing also reuses the merge implementation but, unlike clean-up, receives this
     * factory as its first argument.
     */
    @Override
    public IAlgorithm createPostProcessingAlgorithm(IWorkingSet workingSet)
    {
        return new AMergePostProcessingAlgorithm(this, getDataAccess(), workingSet, getState());
    }
}
