/*
 * Decides which nodes the UML package tree of the business rules designer accepts. Model element
 * nodes pass only when their element's metaclass is package, model, class, association,
 * association end, attribute or operation. Diagram nodes pass only when their diagram type is the
 * class diagram metaclass. Every other kind of node passes unchecked. The answer comes only from
 * the node's own type and metaclass, so the listener holds no state.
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

public class BRDesignerUMLPackageTreeModelListener implements UmlPackageTreeModelListener
{
  // @see UmlPackageTreeModelListener
  public boolean treeNodeAdding(UmlPackageTreeNode nodeToAdd)
  {
    // Element nodes are settled here. Both branches return, so an element node never reaches the
    // diagram check below.
    if (nodeToAdd instanceof UmlModelElementBaseNode)
    {
      UmlMetaclass metaclass = ((UmlModelElementBaseNode)nodeToAdd).getUmlElement().getMetaclass();
      // Each candidate metaclass comes from its runtime interface and is compared with equals. For
      // example, an element whose metaclass matches IUmlClass yields true, and any metaclass
      // outside these seven yields false.
      if (   metaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class)) || metaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlModel.class)) 
	     || metaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlClass.class))
             || metaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class))
             || metaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlAssociationEnd.class))
             || metaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class))
             || metaclass.equals(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class)) )
      	return true;
      else
    	return false;
    }
    // Diagram nodes are judged by the diagram type in their descriptor, not by an element
    // metaclass.
    if (nodeToAdd instanceof UmlDiagramNode)
    {
      if (!((UmlDiagramNode)nodeToAdd).getDiagramDescriptor().getDiagramType().equals(UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class)))
      {
        return false;
      }
    }
    // Class diagram nodes, and nodes that are neither element nor diagram nodes, end up here and
    // are accepted.
    return true;
  }
}
