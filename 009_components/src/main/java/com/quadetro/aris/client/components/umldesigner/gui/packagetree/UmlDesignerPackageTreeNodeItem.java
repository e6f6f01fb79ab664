/*
 * Base item that wraps one package tree node for the designer's data access interfaces. Subclasses
 * add typed accessors, while this class supplies the runtime environment whenever the node can
 * provide one.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;

//##########################################################

public class UmlDesignerPackageTreeNodeItem implements IUmlDesignerPackageTreeNodeItem
{
    private final UmlPackageTreeNode m_packageTreeNode;
    
    public UmlDesignerPackageTreeNodeItem(UmlPackageTreeNode packageTreeNode)
    {
        ADebug.Assert(packageTreeNode != null, "Parameter darf nicht null sein!");
        m_packageTreeNode = packageTreeNode;
    }
    //-----------------------------------------------------
    
    final public UmlPackageTreeNode getPackageTreeNode()
    {
        return m_packageTreeNode;
    }
    //-----------------------------------------------------

    
    public UmlRuntimeEnvironment getRuntimeEnvironment()
    {
        // Only nodes deriving from UmlHasEnvironmentNode know their environment; any other node
        // yields null, which callers must handle.
        if(m_packageTreeNode instanceof UmlHasEnvironmentNode)
        {
            return ((UmlHasEnvironmentNode)m_packageTreeNode).getUmlRuntimeEnvironment();
        }
        return null;
    }
}
//##########################################################
