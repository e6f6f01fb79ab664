/*
 * Adapts the instance type info for use-case instances by replacing only the classifier triple. It
 * reports IUmlUseCaseInstance as its runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoUseCaseInstance
        extends ATypeInfoInstance
{
    @Override
    protected void addClassifier(HashSet<ATypeNumTriple> connections)
    {
        connections.add(new ATypeNumTriple(419,0,22));
    }

    @Override
    protected Class getUmlRuntimeInterface()
    {
        return IUmlUseCaseInstance.class;
    }
}
