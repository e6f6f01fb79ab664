/*
 * Gives model element access to a feature and builds a new feature node on each request; the
 * constructor accepts only features, so the cast holds.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;

public class FeatureElementAccess extends ModellElementAccess {

	public FeatureElementAccess(IUmlFeature feature, UmlPackageTreeModel treeModel) {
		super(feature, treeModel);
	}

	public UmlPackageTreeNode getTreeNode() {
		return new UmlFeatureNode(getTreeModel(), (IUmlFeature)getModelElement());
	}

}
