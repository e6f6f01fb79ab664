/*
 * Defines the diagram symbol for the line that joins an association class's main edge to its class
 * part. An edge element matches only when the superclass check passes and the element is the line
 * element of an association class. When the line is drawn, the source must be the main element of
 * an association class and the target must be its class element. No model element is created, so
 * the line refers to the existing association class. Each initialized presentation gets a
 * NoEdgesEdgeConnectorHandler, and the symbol is kept out of the symbol bar.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.NoEdgesEdgeConnectorHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;

/**
 * Konkretes Symbol zum Darstellen der Verbindungslinie einer Assoziationsklasse.
 * 
 * @referencedType com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass
 */

public class UmlAssociationClassLineSymbol extends UmlEdgePresentationElementSymbol {

	public UmlAssociationClassLineSymbol() {
		// Binds to the same association class metaclass as the binary association class symbol, so
		// the line-element test below is what separates the two symbols.
		super(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), false);
	}

	protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement edgePresentationElement) {
		// The superclass test runs first and short-circuits, so the utility only sees elements the
		// base class already accepts.
		if (!super.isSymbolForEdgePresentationElement(edgePresentationElement))
			return false;
		return UmlAssociationUtilities.isLineElementOfAssociationClass(edgePresentationElement);
	}
	
	protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement presentationElement) {
	    super.initPresentationImpl(presentation, presentationElement);
	    // Registered only after the base initialization has finished.
	    presentation.registerHandler(new NoEdgesEdgeConnectorHandler());
	}

	/**
	 * @return false, da dieses Symbol nicht direkt verfügbar sein soll
	 */
	public final boolean isVisibleInSymbolBar() {
	    return false;
	}

    protected IUmlModelElement getNewModelElement(UmlDesignerComponent component, Presentation sourcePresentation, Presentation targetPresentation) {
        // Beim Erzeugen einer Assoziationsklasse wird natürlich kein neues Modellelement „erzeugt“ 
        return null;
    }

	protected boolean canUsePresentationAsSource(Presentation sourcePresentation) {
        // A source counts only as the main element of an association class, and a target only as
        // its class element, so the line always runs from the main edge to the class part.
        return UmlAssociationUtilities.isMainElementOfAssociationClass(getPresentationElement(sourcePresentation));
	}
	
	protected boolean canUsePresentationAsTarget(Presentation targetPresentation) {
        return UmlAssociationUtilities.isClassElementOfAssociationClass(getPresentationElement(targetPresentation));
	}

    /**
     * Returning true permits a connection whose source and target are the same presentation.
     */
    protected boolean canBeReflexive() {
        return true;
    }
}
