package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;

/**
 * Accessmodul fuer den Navigationsbaum
 */
public class ParameterElementAccess extends ModellElementAccess {
	
	/**
	 * Konstruktor
	 * 
	 * @param element das Modellelement
	 * @param model das Modell des Navigationsbaums
	 */
	public ParameterElementAccess( IUmlParameter element, UmlPackageTreeModel model ) {
		super(element, model );
	}

	/**
	 * Builds a new UmlParameterNode on every call, wrapping this parameter element and the tree
	 * model.
	 */
	public UmlPackageTreeNode getTreeNode(){
		return new UmlParameterNode( getTreeModel(), (IUmlParameter)getModelElement() );
	}
  
  
}
