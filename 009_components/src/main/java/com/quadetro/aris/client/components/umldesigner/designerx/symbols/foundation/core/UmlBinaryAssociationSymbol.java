/*
 * Draws a plain binary association as an edge between two classifiers. An edge element matches
 * when the superclass accepts it and its model element is an association between the edge's source
 * and target. Each initialized presentation gets a binary association handler. Creating one builds
 * the association, named by the inherited getNameForNewModelElement, with two ends typed by the
 * source and the target. Reuse candidates are the owners of either classifier's association ends,
 * filtered by exact metaclass, and a candidate is reused only when it lies between the two
 * elements.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core.UmlBinaryAssociationHandler;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Konkretes Symbol zum Darstellen von binären Assoziationen
 * 
 * @referencedType com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation
 */

public final class UmlBinaryAssociationSymbol extends AssociationEdgeSymbolBase {

    public UmlBinaryAssociationSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class), true);
    }

    protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement edgePresentationElement) {
        if (!super.isSymbolForEdgePresentationElement(edgePresentationElement))
            return false;
        // Compares against the edge's own source and target model elements, so an association
        // drawn between other classifiers is rejected.
        return UmlAssociationUtilities.isAssociationBetween(edgePresentationElement.getModelElement(),
                edgePresentationElement.getSourceModelElement(),
                edgePresentationElement.getTargetModelElement());
    }

    protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement presentationElement) {
        super.initPresentationImpl(presentation, presentationElement);
        // The handler is registered after base initialization and receives the presentation and
        // its element as edge types.
        presentation.registerHandler(new UmlBinaryAssociationHandler((EdgePresentation) presentation, (IUmlEdgePresentationElement) presentationElement));
    }

    /**
     * Returning true permits a connection whose source and target are the same presentation.
     */
    protected boolean canBeReflexive() {
        return true;
    }

    protected boolean canUsePresentationAsSource(Presentation sourcePresentation) {
        return canUsePresentationAsParticipant(sourcePresentation);
    }

    protected boolean canUsePresentationAsTarget(Presentation targetPresentation) {
        return canUsePresentationAsParticipant(targetPresentation);
    }

    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, Presentation sourcePresentation, Presentation targetPresentation) {
        // Modellelemente für die Verbindunglinie und die beiden Assoziationsenden erzeugen
        IUmlAssociation newAssociationElement =
            component.getElementFactory().createAssociation(getNameForNewModelElement(component), null);
        // Both participants are cast to classifiers without a check, so a non-classifier would
        // throw ClassCastException.
        IUmlClassifier sourceElement = (IUmlClassifier) getModelElement(sourcePresentation);
        IUmlClassifier targetElement = (IUmlClassifier) getModelElement(targetPresentation);
        String sourceName = UmlUtilities.createStructuralFeatureNameFromType(sourceElement);
        String targetName = UmlUtilities.createStructuralFeatureNameFromType(targetElement);
        IResourceBundle dsRes = UmlDesignerResourceBundle.getBundle(component.getLocale());
        // For example, a source type whose derived name is empty gets the ASSOCIATIONEND1 default
        // text, and a target with an empty name gets ASSOCIATIONEND2.
        if (sourceName.length() == 0)
            sourceName = dsRes.getString("ASSOCIATIONEND1.NEWELEMENTNAME.STR");
        if (targetName.length() == 0)
            targetName = dsRes.getString("ASSOCIATIONEND2.NEWELEMENTNAME.STR");
        // The ends are typed by the model elements fetched again from the presentations, which are
        // the same elements as sourceElement and targetElement above. The source end is created
        // before the target end.
        component.getElementFactory().createAssociationEnd(sourceName, newAssociationElement, (IUmlClassifier) getModelElement(sourcePresentation), null);
        component.getElementFactory().createAssociationEnd(targetName, newAssociationElement, (IUmlClassifier) getModelElement(targetPresentation), null);
        // wieder zurück gibt dann nur die Assoziationsverbindungslinie
        return newAssociationElement;
    }

    protected List getExistingElementsFromSource(IUmlModelElement sourceElement) {
        // Source and target share one lookup, so the candidates are the associations that involve
        // the classifier on that side.
        return getAssociations((IUmlClassifier) sourceElement);
    }

    protected List getExistingElementsToTarget(IUmlModelElement targetElement) {
        return getAssociations((IUmlClassifier) targetElement);
    }
    
    private List getAssociations(IUmlClassifier classifier) {
        // Liefert nur die Besitzer der Assoziationsenden, die tatsächlich
        // gewöhnliche Assoziationen sind.
        List associationsList = new ArrayList();
        // Walks the association ends attached to the classifier and takes each end's owner.
        Iterator it = classifier.getAssociations().iterator(); 
        while (it.hasNext()) {
            IUmlClassifier owner = ((IUmlAssociationEnd)it.next()).getOwner();
            // Exact metaclass equality excludes association classes, even though they are kept by
            // the association class symbol's lookup. An owner reached through two ends is added
            // twice.
            if (owner.getMetaclass().equals(UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class)))
                associationsList.add(owner);
        }
        
        return associationsList;
    }
    
    protected boolean canReuseModelElement(UmlDesignerComponent component, IUmlModelElement modelElement, IUmlModelElement sourceModelElement, IUmlModelElement targetModelElement) {
        // Reuse is allowed only when the utility confirms the candidate is an association between
        // the given source and target elements.
        return UmlAssociationUtilities.isAssociationBetween(modelElement, sourceModelElement, targetModelElement);
    }

}
