/*
 * Package element that hands element imports and the top-level check to a
 * PackageImplementationHelper, created with the element's new-element flag. It joins that helper
 * into refresh, into reachable-object collection and into outgoing relationships. As a result,
 * element imports take part in each of those walks alongside whatever UmlNamespace contributes.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlNamespace;

import java.util.List;

public class UmlPackage extends UmlNamespace implements IUmlPackage, PackageImplementationExtensions
{
	private PackageImplementationHelper<UmlPackage> implementationHelper;

	public UmlPackage(UmlElementDescriptor descriptor)
	{
		super(descriptor);

		// Assigned after the superclass constructor, so the helper is still null during that
		// constructor.
		implementationHelper = new PackageImplementationHelper<UmlPackage>(this, descriptor.isNewElement());
	}

	public UmlMetaclass getMetaclass()
	{
		return UmlMetaclass.fromRuntimeInterface(IUmlPackage.class);
	}

	protected boolean refreshElement()
	{
		boolean changed = super.refreshElement();
		// The helper refresh runs even when the superclass reported a change, because it is
		// evaluated before ||.
		changed = implementationHelper.refreshElementImports() || changed;
		return changed;
	}

	/**
	 * Returns the package itself to meet the PackageImplementationExtensions contract.
	 */
	public UmlModelElement toModelElement()
	{
		return this;
	}

	public List<IUmlElementImport> getElementImports()
	{
		return implementationHelper.getElementImports();
	}

	public void addElementImport(IUmlElementImport elementImport)
	{
		implementationHelper.addElementImport(elementImport);
	}	
    
    public List<UmlMetaclass> getPossibleNamespaceClasses()
    {
        return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
    }
	
	protected void addReachableObjects(UmlElementCollector collector)
	{
		super.addReachableObjects(collector);

		implementationHelper.addReachableElements(collector);
	}

    public final boolean isTopLevel()
    {
        return implementationHelper.isTopLevel();
    }

    protected void addOutgoingRelationships(List<IUmlRelationship> list)
    {
        super.addOutgoingRelationships(list);                        
        
        // Element imports count as outgoing relationships of the package.
        list.addAll(getElementImports());
    }
    
    /**
     * Adds nothing beyond the superclass, so imports appear only on the outgoing side.
     */
    protected void addIncomingRelationships(List<IUmlRelationship> list)
    {
        super.addIncomingRelationships(list);                        
       
    }
  
}
