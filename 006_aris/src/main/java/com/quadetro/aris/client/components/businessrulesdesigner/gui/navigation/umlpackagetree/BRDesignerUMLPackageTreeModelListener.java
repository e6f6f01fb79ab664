/*
 * Filters the nodes of the UML package tree in the business rules editor. The tree consults
 * treeNodeAdding for each candidate node and keeps it only when the method returns true.
 * Model-element nodes pass only if their metaclass is package, model, class, association,
 * association end, attribute or operation. Diagram nodes pass only when they are class diagrams,
 * and any other kind of node passes unconditionally. The listener keeps no state, so one instance
 * can judge any number of nodes in any order.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.umlpackagetree;

import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDiagramNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlModelElementBaseNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModelListener;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlClassDiagram;

/**
 * Specific entry criteria for UML package tree in the BR editor.
 */
public class BRDesignerUMLPackageTreeModelListener implements UmlPackageTreeModelListener {

	/**
	 * @see com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModelListener#treeNodeAdding(UmlPackageTreeNode)
	 */
	public boolean treeNodeAdding(UmlPackageTreeNode newNode) {
		// Element nodes are judged by the metaclass of the UML element they wrap. For example, an
		// element whose metaclass equals the one for IUmlClass yields true, while a metaclass
		// outside the seven listed yields false and hides the node.
		if (newNode instanceof UmlModelElementBaseNode) {
			UmlMetaclass nodeMetaclass = ((UmlModelElementBaseNode) newNode).getUmlElement().getMetaclass();
			if (nodeMetaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class))
					|| nodeMetaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlModel.class))
					|| nodeMetaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlClass.class))
					|| nodeMetaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class))
					|| nodeMetaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlAssociationEnd.class))
					|| nodeMetaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class))
					|| nodeMetaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class)))
				return true;
			else
				return false;
		} else if (newNode instanceof UmlDiagramNode) {
			// Diagram nodes are judged by the diagram type in their descriptor. Only a type equal
			// to the class-diagram metaclass is accepted, so every other diagram type is kept out
			// of the tree.
			if (!((UmlDiagramNode) newNode).getDiagramDescriptor().getDiagramType().equals(UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class)))
				return false;
			else
				return true;
		} else
			return true;
	}

}
