/*
 * Creates actors through the runtime environment's element factory and ties the creator to the
 * UML_NEWACTOR popup action configuration. The base class receives the tree model, the action id
 * and an optional initial stereotype.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

public class NewActorCreator extends NewNamespaceElementCreator {

	public NewActorCreator(UmlPackageTreeModel treeModel, String actionId) {
		// No initial stereotype is given, so null is passed on.
		this(treeModel, actionId, null);
	}
	
	public NewActorCreator(
		UmlPackageTreeModel treeModel,
		String actionId,
		UmlPredefinedStereotypeKind initialStereotype)
	{
		super(treeModel, actionId, initialStereotype);
	}

	@Override
	public APopupActionConfig getActionConfig() {
		return APopupActionConfig.UML_NEWACTOR;
	}

	@Override
	protected IUmlModelElement createModelElement(
		String name,
		UmlPredefinedStereotypeKind initialStereotype,
		UmlRuntimeEnvironment runtimeEnvironment)
	{
		// The name and the initial stereotype are passed unchanged to the factory of the given
		// runtime environment.
		return runtimeEnvironment.getElementFactory().createActor(
			name,
			initialStereotype
		);
	}
}
