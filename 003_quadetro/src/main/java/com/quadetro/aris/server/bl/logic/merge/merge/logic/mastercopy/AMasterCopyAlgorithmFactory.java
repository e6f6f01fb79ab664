/*
 * Supplies the object-definition step of the master copy merge by overriding one factory method of
 * the definition-copy factory, while data access and state come from the superclass.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithm;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.ADefinitionCopyAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.mastercopy.algorithm.AMasterCopyObjDefAlgorithm;

public class AMasterCopyAlgorithmFactory extends ADefinitionCopyAlgorithmFactory {

    public AMasterCopyAlgorithmFactory(IDataAccessFactory dataaccessfactory, IState state) {
        super(dataaccessfactory, state);
    }

    /**
     * Builds a new AMasterCopyObjDefAlgorithm for each working set, passing this factory so the
     * algorithm can reach back to it, along with the inherited data access factory, data access
     * and state.
     */
    public IAlgorithm createObjDefAlgorithm(IWorkingSet workingset) {
        AMasterCopyObjDefAlgorithm objdefalgorithm = new AMasterCopyObjDefAlgorithm(this, getDataAccessFactory(), getDataAccess(), getState(), workingset);
        return objdefalgorithm;
    }
}
