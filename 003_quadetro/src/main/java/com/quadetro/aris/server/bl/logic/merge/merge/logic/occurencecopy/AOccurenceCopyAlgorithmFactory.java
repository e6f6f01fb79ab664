/*
 * Creates the occurrence-copy versions of the per-type merge algorithms by extending the
 * definition-copy algorithm factory. Six creation methods are overridden: object, connection,
 * relation, model, text and common-object definitions. Each one returns the matching
 * AOccurenceCopy algorithm, built from this factory, the inherited data access factory, the data
 * access and the state, plus the working set passed in. Creation methods of the base class that
 * are not overridden here keep their inherited behaviour.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.occurencecopy;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.occurencecopy.algorithm.AOccurenceCopyComDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.occurencecopy.algorithm.AOccurenceCopyCxnDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.occurencecopy.algorithm.AOccurenceCopyModelAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.occurencecopy.algorithm.AOccurenceCopyObjDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.occurencecopy.algorithm.AOccurenceCopyRelationDefAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.occurencecopy.algorithm.AOccurenceCopyTextDefAlgorithm;

public class AOccurenceCopyAlgorithmFactory extends ADefinitionCopyAlgorithmFactory {

    public AOccurenceCopyAlgorithmFactory(IDataAccessFactory dataAccessFactory, IState state,
            IDatabaseInformation databaseInformation) {
        // The base class receives only the data access factory and the state. The getters used in
        // the creation methods below read these back from the base class.
        super(dataAccessFactory, state);
    }

    @Override
    public IAlgorithm createObjDefAlgorithm(IWorkingSet ws) {
        // This factory passes itself as the first argument, so the algorithm is tied to the
        // occurrence-copy factory rather than the base definition-copy factory. The working set is
        // the only per-call input, and the other arguments are the same for every algorithm this
        // factory builds.
        return new AOccurenceCopyObjDefAlgorithm(this, getDataAccessFactory(),
                getDataAccess(), getState(), ws);
    }

    @Override
    public IAlgorithm createCxnDefAlgorithm(IWorkingSet ws) {
        // Connections follow the same construction pattern as object definitions, with a new
        // algorithm per working set.
        return new AOccurenceCopyCxnDefAlgorithm(this, getDataAccessFactory(),
                getDataAccess(), getState(), ws);
    }

    @Override
    public IAlgorithm createRelationDefAlgorithm(IWorkingSet ws) {
        return new AOccurenceCopyRelationDefAlgorithm(this, getDataAccessFactory(),
                getDataAccess(), getState(), ws);
    }

    @Override
    public IAlgorithm createModelAlgorithm(IWorkingSet ws) {
        // Model algorithms are created the same way. Any model-specific occurrence handling
        // happens inside AOccurenceCopyModelAlgorithm, not in this factory.
        return new AOccurenceCopyModelAlgorithm(this, getDataAccessFactory(),
                getDataAccess(), getState(), ws);
    }

    @Override
    public IAlgorithm createTextDefAlgorithm(IWorkingSet ws) {
        return new AOccurenceCopyTextDefAlgorithm(this, getDataAccessFactory(),
                getDataAccess(), getState(), ws);
    }

    @Override
    public IAlgorithm createComDefAlgorithm(IWorkingSet ws) {
        // Common-object definitions are the last type overridden here, using the same argument
        // order as the other five.
        return new AOccurenceCopyComDefAlgorithm(this, getDataAccessFactory(),
                getDataAccess(), getState(), ws);
    }
}
