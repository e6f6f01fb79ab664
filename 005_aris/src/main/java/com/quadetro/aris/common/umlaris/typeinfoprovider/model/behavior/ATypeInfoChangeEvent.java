/*
 * Type info for change events: all triples come from ATypeInfoEvent, and only the runtime
 * interface is IUmlChangeEvent.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlChangeEvent;

public class ATypeInfoChangeEvent
    extends
        ATypeInfoEvent
{

    protected Class getUmlRuntimeInterface()
    {
        return IUmlChangeEvent.class;
    }
}
