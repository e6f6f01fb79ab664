/*
 * State vertex type info that adds no triples of its own and reports IUmlStubState as its runtime
 * interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStubState;

public class ATypeInfoStubState extends ATypeInfoStateVertex
{
    @Override
    protected Class getUmlRuntimeInterface()
    {
        return IUmlStubState.class;
    }
}
