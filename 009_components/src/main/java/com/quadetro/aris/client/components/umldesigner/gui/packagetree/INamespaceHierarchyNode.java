/*
 * Describes a tree node's place in the namespace hierarchy: whether it is the root or a namespace
 * node, the namespace it stands for, which metaclasses may be nested under it, and its runtime
 * environment.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;

public interface INamespaceHierarchyNode
{

    public abstract boolean isRootNode();

    public abstract boolean isNamespaceNode();

    public abstract IUmlNamespace getNamespace();

    public abstract boolean canHaveNestables();

    public abstract UmlMetaclass[] getNestables();

    public abstract UmlRuntimeEnvironment getUmlRuntimeEnvironment();
}
