/*
 * Adapts a diagram node to the designer's diagram item interface, reading the descriptor from the
 * wrapped node on each call and taking the runtime environment from that descriptor.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerDiagramItem;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;

//##########################################################

class UmlDesignerDiagramNodeItem extends UmlDesignerPackageTreeNodeItem implements IUmlDesignerDiagramItem
{
    UmlDesignerDiagramNodeItem(UmlDiagramNode node)
    {
        super(node);
    }

    final public UmlRuntimeEnvironment getRuntimeEnvironment()
    {
        // Unlike the element item there is no null check here; the diagram node asserts a non-null
        // descriptor when it is built.
        return getDiagramDescriptor().getUmlRuntimeEnvironment();
    }
    //-----------------------------------------------------
    
    final public UmlDiagramDescriptor getDiagramDescriptor()
    {
        return ((UmlDiagramNode)getPackageTreeNode()).getDiagramDescriptor();
    }
}
//##########################################################
