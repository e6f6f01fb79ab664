/*
 * Type info for action states: it inherits all connection triples from ATypeInfoState and only
 * reports IUmlActionState as the runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;

public class ATypeInfoActionState
    extends
        ATypeInfoState
{

    protected Class getUmlRuntimeInterface()
    {
        return IUmlActionState.class;
    }
}
