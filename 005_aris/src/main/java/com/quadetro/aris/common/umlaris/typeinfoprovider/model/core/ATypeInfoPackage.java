/*
 * Describes IUmlPackage on top of the namespace sets. A state-machine triple enters through the
 * base hook that both the one-step and reorg sets call, and an element-imports triple is added to
 * the one-step, one-step copy and reorg sets.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoPackage extends ATypeInfoNameSpace {


    @Override
    protected void addStateMachines(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(544, 1, 287));
    }

    private void addElementImports(HashSet<ATypeNumTriple> keys) {
        keys.add(new ATypeNumTriple(490, 1, 0));
    }

    @Override
    protected void addOneStepConnections(HashSet<ATypeNumTriple> keys) {
        super.addOneStepConnections(keys);
        addElementImports(keys);

    }

    /**
     * Through addOneStepConnectionsForDiagramCopy, this override also puts the element-imports
     * triple into the diagram-copy set.
     */
    @Override
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> keys) {
        super.addOneStepConnectionsForCopy(keys);
        addElementImports(keys);
    }

    @Override
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> keys) {
        super.addConnectionsForReorg(keys);
        addElementImports(keys);
    }


    @Override

    protected Class getUmlRuntimeInterface() {
        return IUmlPackage.class;
    }
}
