/*
 * Adapts a package tree node that wraps a UML element to the designer's element item interface. It
 * reads the element, and the runtime environment through it, from the node on each call rather
 * than caching them.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;

//##########################################################

class UmDesignerUmlElementNodeItem extends UmlDesignerPackageTreeNodeItem implements IUmlDesignerUmlElementItem
{
    UmDesignerUmlElementNodeItem(UmlModelElementBaseNode node)
    {
        super(node);
    }
    
    final public UmlRuntimeEnvironment getRuntimeEnvironment()
    {
        final IUmlElement element = getUmlElement();
        // A node without an element yields no environment instead of failing on the dereference.
        if(element == null)
        {
            return null;
        }
        return element.getRuntimeEnvironment();
    }
    //-----------------------------------------------------

    final public IUmlElement getUmlElement()
    {
        // The cast holds because the only constructor takes a UmlModelElementBaseNode.
        return ((UmlModelElementBaseNode)getPackageTreeNode()).getUmlElement();
    }
//-----------------------------------------------------
}
//##########################################################
