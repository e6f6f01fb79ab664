/*
 * Supplies the algorithms for a variant run by reusing the definition-copy factory and overriding
 * only the creation steps that differ. The initial, object definition and model algorithms are
 * variant-specific and are built from this factory's data access, state and working set. The
 * model-variant and object-definition-variant steps instead get whatever the base class's
 * createEmptyAlgorithm returns.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.variant;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.algorithm.AVariantInitialAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.algorithm.AVariantModelAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.variant.algorithm.AVariantObjDefAlgorithm;

public class AVariantAlgorithmFactory extends ADefinitionCopyAlgorithmFactory {

    public AVariantAlgorithmFactory(IDataAccessFactory dataAccessFactory, IState state) {
        super(dataAccessFactory, state);
    }

    @Override
    public IAlgorithm createInitalAlgorithm(IWorkingSet workingSet) {
        return new AVariantInitialAlgorithm(getDataAccess(), workingSet, getState(), getDatabaseInformation());
    }

    /**
     * Passes this factory itself, then the data access factory, the data access, the state and the
     * working set, in that order; the model algorithm below is built with the same arguments.
     */
    @Override
    public IAlgorithm createObjDefAlgorithm(IWorkingSet workingSet) {
        return new AVariantObjDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    @Override
    public IAlgorithm createModelAlgorithm(IWorkingSet workingSet) {
        return new AVariantModelAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingSet);
    }

    /**
     * A variant run builds no model-variant algorithm of its own here; the
     * object-definition-variant step below is handled the same way.
     */
    @Override
    public IAlgorithm createModelVariantAlgorithm(IWorkingSet workingSet) {
        return createEmptyAlgorithm(workingSet);
    }

    @Override
    public IAlgorithm createObjDefVariantAlgorithm(IWorkingSet workingSet) {
        return createEmptyAlgorithm(workingSet);
    }
}
