/*
 * Symbol for a single association end, drawn as an edge from a classifier to an association or
 * association class. Sources are checked by the inherited participant test. A target must be a
 * non-edge presentation whose model element is either an association class shown through its main
 * element, or an association. A new end is named after the source type, or after the localized
 * symbol text when that name is empty, and it is attached to the target association.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;

import java.util.List;

/**
 * Symbol für ein Assoziationsende
 * 
 * @referencedType com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd
 */

public final class UmlAssociationEndSymbol extends AssociationEdgeSymbolBase {

	public UmlAssociationEndSymbol() {
		super(UmlMetaclass.fromRuntimeInterface(IUmlAssociationEnd.class), true);
	}

	protected boolean canUsePresentationAsSource(Presentation sourcePresentation) {
		return canUsePresentationAsParticipant(sourcePresentation);
	}

	protected boolean canUsePresentationAsTarget(Presentation targetPresentation) {
		// Edge presentations are refused before any model check, so an end cannot be drawn onto a
		// line.
		if (targetPresentation instanceof EdgePresentation)
			return false;

		// An association class is accepted only through the presentation of its main element. Any
		// other target must be an association.
		if (getModelElement(targetPresentation) instanceof IUmlAssociationClass)
			return UmlAssociationUtilities.isMainElementOfAssociationClass(getPresentationElement(targetPresentation));
		else
			return getModelElement(targetPresentation) instanceof IUmlAssociation;
	}

	protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, Presentation sourcePresentation, Presentation targetPresentation) {
		// The source's model element becomes the end's type. The cast is unchecked, so a
		// non-classifier would throw ClassCastException.
		IUmlClassifier associationEndType = (IUmlClassifier) getModelElement(sourcePresentation);
		String name  = UmlUtilities.createStructuralFeatureNameFromType(associationEndType);
		// For example, if the name derived from the type is empty, the end is named with the
		// symbol text for the component's locale instead.
		if (name.length() == 0)
			name = getSymbolText(component.getLocale());
		return component.getElementFactory().createAssociationEnd(name, (IUmlAssociation) getModelElement(targetPresentation), associationEndType, null);
	}

	protected List getExistingElementsFromSource(IUmlModelElement sourceElement) {
		// Candidates on the source side are the association ends attached to the source
		// classifier.
		return ((IUmlClassifier) sourceElement).getAssociations();
	}

	protected List getExistingElementsToTarget(IUmlModelElement targetElement) {
		// Candidates on the target side are the connections of the target association.
		return ((IUmlAssociation) targetElement).getConnections();
	}
}
