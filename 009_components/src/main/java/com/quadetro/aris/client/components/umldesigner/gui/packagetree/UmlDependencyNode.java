/*
 * Represents a dependency in the package tree by showing its supplier element, while the
 * dependency itself is observed, reported as a GC root and added to the elements to observe.
 * Construction attaches the node as a dependency observer and disposeImpl detaches it. The display
 * name joins the dependency's name, the supplier's name and the node type through a resource
 * format string, and unnamed text replaces either name when it is empty.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;

import java.util.ArrayList;
import java.util.HashSet;

//##########################################################

public class UmlDependencyNode extends UmlModelElementBaseNode
{
    private final IUmlDependency dependency;

    public UmlDependencyNode(UmlPackageTreeModel model, IUmlDependency dependency)
    {
        super(model, dependency.getSupplier());
        this.dependency = dependency;

        this.dependency.attachObserver(this);
    }
//-----------------------------------------------------

    public final IUmlDependency getUmlDependency()
    {
        return dependency;
    }

    protected void disposeImpl()
    {
        super.disposeImpl();
        dependency.detachObserver(this);
    }
    
    protected void collectGCRootObjects(ArrayList objects)
    {
        super.collectGCRootObjects(objects);
        objects.add(dependency);
    }
//-----------------------------------------------------

    protected boolean isSameNode(UmlPackageTreeNode node)
    {
        if(!(node instanceof UmlDependencyNode))
        {
            return false;
        }
        UmlDependencyNode other = (UmlDependencyNode)node;
        // Identity uses the dependency rather than the supplier, so several dependencies on one
        // supplier stay separate nodes.
        return this.getUmlDependency().equals(other.getUmlDependency());
    }
    //-----------------------------------------------------

    public boolean isLeaf()
    {
        return true;
    }
    

    protected void collectElementsToObserve(HashSet elementsToObserve)
    {
        super.collectElementsToObserve(elementsToObserve);
        // Adds the dependency to whatever the base class collects, so changes to the relationship
        // are watched as well.
        elementsToObserve.add(dependency);
    }
    

    protected String getName()
    {
        String thisDepName = dependency.toString(false);
        if(thisDepName.equals(""))
        {
            thisDepName = getUnnamedText();
        }
        // getUmlModelElement is the supplier passed to the base constructor, so parentName holds
        // the supplier's name.
        String parentName = getUmlModelElement().toString(false);
        if(parentName.equals(""))
        {
            parentName = getUnnamedText();
        }
        
        return getTreeModel().getResourceBundle().formatString("DEPENDENCYNODENAME.FORMAT.STR", new String[]{thisDepName, parentName, getType()});
    }
//-----------------------------------------------------    
}
//##########################################################
