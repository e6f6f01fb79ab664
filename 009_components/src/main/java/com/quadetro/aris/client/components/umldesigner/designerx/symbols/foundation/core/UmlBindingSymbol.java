/*
 * Symbol for a binding edge between two elements that can carry template parameters. Each end must
 * be such an element, and the pair must also pass UmlBindingUtilities.canCreateBinding. The
 * binding comes from BindingUtilities.createBinding, and this creation step is reported as not
 * undoable.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.BindingUtilities;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;
import com.quadetro.aris.common.uml.utilities.UmlBindingUtilities;

/**
 * Symbol für Partielles Binden einer Schablone.
 * 
 * @referencedType com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding
 */

public class UmlBindingSymbol extends UmlEdgePresentationElementSymbol {

	public UmlBindingSymbol() {
		super(UmlMetaclass.fromRuntimeInterface(IUmlBinding.class), false);
	}

	protected boolean canUsePresentationAsSource(Presentation sourcePresentation) {
		return getModelElement(sourcePresentation) instanceof IUmlModelElementFeaturingTemplateParameters;
	}

	protected boolean canUsePresentationAsTarget(Presentation targetPresentation) {
		return getModelElement(targetPresentation) instanceof IUmlModelElementFeaturingTemplateParameters;
	}

	protected boolean canConnectPresentations(Presentation sourcePresentation, Presentation targetPresentation) {
		// The type checks on each end are not enough on their own; the pair is rejected unless the
		// utility allows a binding from this source to this target.
		return UmlBindingUtilities.canCreateBinding(getModelElement(sourcePresentation), getModelElement(targetPresentation));
	}

	protected IUmlModelElement getNewModelElement(UmlDesignerComponent component, Presentation sourcePresentation ,Presentation targetPresentation) throws UmlDesignerException {
		// Overrides getNewModelElement directly instead of createNewModelElement, and passes on
		// any UmlDesignerException from the utility.
		return BindingUtilities.createBinding(component, getModelElement(sourcePresentation), getModelElement(targetPresentation));
	}

	protected boolean isGetNewModelElementUndoable() {
		// The result is false, so the base class treats the binding creation as not undoable.
		return false;
	}

}
