/*
 * Leaf tree node that shows the parent element of a generalization. Besides what the base node
 * observes, it attaches as an observer to the generalization itself. It detaches again in
 * disposeImpl and lists the generalization among its GC root objects.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;

import java.util.ArrayList;

public class UmlBaseClassifierNode extends UmlModelElementBaseNode {
	
	private final IUmlGeneralization m_generalization;
	
	public UmlBaseClassifierNode(final UmlPackageTreeModel par1TreeModel,
			final IUmlGeneralization par2Generalization) {
		// The displayed model element is the generalization's parent, so getGeneralizableElement
		// returns that parent.
		super(par1TreeModel, par2Generalization.getParent());
		m_generalization = par2Generalization;
		m_generalization.attachObserver(this);
	}
	
	protected void disposeImpl() {
		super.disposeImpl();
		m_generalization.detachObserver(this);
	}
	
	protected void collectGCRootObjects(final ArrayList par1CollectedObjectList) {
		super.collectGCRootObjects(par1CollectedObjectList);
		par1CollectedObjectList.add(m_generalization);
	}

	public IUmlGeneralizableElement getGeneralizableElement() {
		return (IUmlGeneralizableElement) getUmlModelElement();
	}

	/**
	 * Only the parent elements are compared. Two nodes built from different generalizations with
	 * equal parents therefore count as the same node.
	 */
	protected boolean isSameNode(UmlPackageTreeNode par1Other) {
		if (!(par1Other instanceof UmlBaseClassifierNode))
			return false;
		
		UmlBaseClassifierNode eivOtherNode = (UmlBaseClassifierNode) par1Other;
		return getUmlModelElement().equals(eivOtherNode.getUmlModelElement());
	}
	
	public boolean isLeaf() {
		return true;
	}

}
