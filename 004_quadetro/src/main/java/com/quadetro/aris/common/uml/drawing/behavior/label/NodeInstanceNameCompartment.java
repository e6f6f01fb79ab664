/*
 * Instance name compartment for node instances that fixes alignment at 0, which the inherited
 * title and properties labels capture when they are created.
 */
package com.quadetro.aris.common.uml.drawing.behavior.label;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

public class NodeInstanceNameCompartment extends InstanceNameCompartment
{

    public NodeInstanceNameCompartment(IUmlNodeInstance iuml_node_instance, IUmlPresentationElement ipe)
    {
        super(iuml_node_instance, ipe);
    }

    protected int getAlignment()
    {
        return 0;
    }
}
