/*
 * Type info for call states: all triples come from ATypeInfoActionState, and only the runtime
 * interface changes to IUmlCallState.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;

public class ATypeInfoCallState
    extends
        ATypeInfoActionState
{

    protected Class getUmlRuntimeInterface()
    {
        return IUmlCallState.class;
    }
}
