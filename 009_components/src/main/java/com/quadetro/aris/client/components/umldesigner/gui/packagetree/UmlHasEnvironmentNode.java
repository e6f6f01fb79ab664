/*
 * Abstract base for package tree nodes that can report the UML runtime environment they belong to;
 * UmlDesignerPackageTreeNodeItem checks for this type to decide whether an environment is
 * available.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;

//##########################################################

public abstract class UmlHasEnvironmentNode extends UmlPackageTreeNode
{
//-----------------------------------------------------

    public UmlHasEnvironmentNode(UmlPackageTreeModel treeModel)
    {
        super(treeModel);
    }
//-----------------------------------------------------

    public abstract UmlRuntimeEnvironment getUmlRuntimeEnvironment();
//-----------------------------------------------------
}
//##########################################################
