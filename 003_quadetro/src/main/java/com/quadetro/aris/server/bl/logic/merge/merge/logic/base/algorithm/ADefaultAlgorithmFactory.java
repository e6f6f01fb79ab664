/*
 * Algorithm factory in which every create method returns an AEmptyAlgorithm bound to the working
 * set it was given. The data access factory and state go to the superclass, which supplies them,
 * with its data access, to each empty algorithm. The database information is held here and
 * reachable only through a protected getter. A subclass can therefore override single create
 * methods to return real algorithms and consult that information, while the rest stay empty.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;

public class ADefaultAlgorithmFactory extends AAlgorithmFactory
{

    /**
     * No argument is null-checked. A null database information is stored as is and later returned
     * by getDatabaseInformation.
     */
    public ADefaultAlgorithmFactory(IDataAccessFactory a_DataAccessFactory, IState a_State, IDatabaseInformation a_DatabaseInformation)
    {
        super(a_DataAccessFactory, a_State);
        m_databaseInformation = a_DatabaseInformation;
    }

    /**
     * Each call returns a new instance and nothing is cached, so two calls with the same working
     * set give two distinct algorithms.
     */
    public IAlgorithm createAssignmentAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createBusinessCaseAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createComDefAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createCleanUpAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createPostProcessingAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createCxnDefAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createFontStyleSheetAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createGroupAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createInitalAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createLanguageAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createModelAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createObjDefAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createRelationDefAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createTextDefAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createUserAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createUserGroupAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createModelVariantAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createObjDefVariantAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createMissingUMLObjDefAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createBorderAssignmentAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createBorderCxnDefAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createLDAPSettingsAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    public IAlgorithm createPrefixAlgorithm(IWorkingSet a_wScheduler)
    {
        return createEmptyAlgorithm(a_wScheduler);
    }

    /**
     * Returns the object handed to the constructor; this class itself never reads it.
     */
    protected IDatabaseInformation getDatabaseInformation()
    {
        return m_databaseInformation;
    }

    /**
     * Every create method goes through this one, so overriding it changes the default for all
     * phases at once. The factory passes itself as the algorithm factory and takes the data access
     * factory, data access and state from the superclass getters at call time.
     */
    protected IAlgorithm createEmptyAlgorithm(IWorkingSet a_wScheduler)
    {
        return new AEmptyAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), a_wScheduler);
    }

    /**
     * Set once, in the constructor.
     */
    private IDatabaseInformation m_databaseInformation;
}
