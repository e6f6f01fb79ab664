/*
 * State vertex type info that adds no triples of its own and only reports IUmlSynchState as its
 * runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;

public class ATypeInfoSynchState extends ATypeInfoStateVertex
{
    @Override
    protected Class getUmlRuntimeInterface()
    {
        return IUmlSynchState.class;
    }
}
