/*
 * Type info for destroy actions: all triples come from ATypeInfoAction, and only the runtime
 * interface is IUmlDestroyAction.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDestroyAction;

public class ATypeInfoDestroyAction
    extends
        ATypeInfoAction
{

    protected Class getUmlRuntimeInterface()
    {
        return IUmlDestroyAction.class;
    }

}
