/*
 * Draws a binary association class as a single edge between two classifiers, together with its
 * extra diagram elements. An edge element matches only when the superclass accepts it and its
 * model element is an association class between the edge's source and target. Creating one builds
 * the association class with two named ends. The root edge is then created through the superclass,
 * and the additional association class elements are added at its middle point. Each presentation
 * gets a binary association class handler plus embedding action and location handlers. Existing
 * association classes of either classifier are offered as candidates and reused only when they lie
 * between the same two elements.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core.AssociationClassEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core.BinaryAssociationClassEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core.UmlBinaryAssociationClassHandler;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.aris.common.uml.utilities.UmlEdgePresentationElementHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Konkretes Symbol zum Darstellen von binären Assoziationsklassen.
 * 
 * @referencedType com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass
 */

public final class UmlBinaryAssociationClassSymbol extends AssociationEdgeSymbolBase {

    public UmlBinaryAssociationClassSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), true);
    }

    protected boolean isSymbolForEdgePresentationElement(IUmlEdgePresentationElement edgePresentationElement) {
        if (!super.isSymbolForEdgePresentationElement(edgePresentationElement))
            return false;
        // Checks against the edge's own source and target model elements, so an association class
        // between other classifiers is rejected.
        return UmlAssociationUtilities.isAssociationClassBetween(edgePresentationElement.getModelElement(),
                edgePresentationElement.getSourceModelElement(),
                edgePresentationElement.getTargetModelElement());
    }

    protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement presentationElement) {
        super.initPresentationImpl(presentation, presentationElement);
        // Three handlers are registered after base initialization: this edge handler, then the
        // embedding action and embedding location handlers through the inherited helpers.
        presentation.registerHandler(new UmlBinaryAssociationClassHandler((EdgePresentation) presentation, (IUmlEdgePresentationElement) presentationElement));
        registerEmbeddingActionHandler(presentation, new AssociationClassEmbeddingActionHandler());
        registerEmbeddingLocationHandler(presentation, new BinaryAssociationClassEmbeddingLocationHandler());
    }

    /**
     * Returning true permits a connection whose source and target are the same presentation.
     */
    protected boolean canBeReflexive() {
        return true;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol#createNewEdgePresentationElement(com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent, com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData, com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement)
     */
    protected IUmlEdgePresentationElement createNewEdgePresentationElement(UmlDesignerComponent component, IEdgePresentationCreateData createData, IUmlModelElement modelElement) throws UmlDesignerException {
        // The root edge must exist first, because its middle point is where the additional
        // association class elements are placed.
        IUmlEdgePresentationElement rootEdgePresentationElement = super.createNewEdgePresentationElement(component, createData, modelElement);
        AssociationClassUtilities.createAdditionalAssociationClassElements(component, rootEdgePresentationElement, UmlEdgePresentationElementHelper.getMiddlePoint(rootEdgePresentationElement));
        return rootEdgePresentationElement;
    }

    protected boolean canUsePresentationAsSource(Presentation sourcePresentation) {
        return canUsePresentationAsParticipant(sourcePresentation);
    }

    protected boolean canUsePresentationAsTarget(Presentation targetPresentation) {
        return canUsePresentationAsParticipant(targetPresentation);
    }

    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, Presentation sourcePresentation, Presentation targetPresentation) {
        // Modellelemente für Verbindunglinie und für die beiden Assoziationsenden erzeugen
        IUmlAssociationClass newAssociationClassElement =
            component.getElementFactory().createAssociationClass(getSymbolText(component.getLocale()), null);
        // Both participants are cast to classifiers without a check, so a non-classifier would
        // throw ClassCastException.
        IUmlClassifier sourceElement = (IUmlClassifier) getModelElement(sourcePresentation);
        IUmlClassifier targetElement = (IUmlClassifier) getModelElement(targetPresentation);
        String nameOfSourceAssocChild = UmlUtilities.createStructuralFeatureNameFromType(sourceElement);
        String nameOfTargetAssocChild = UmlUtilities.createStructuralFeatureNameFromType(targetElement);
        IResourceBundle dsRes = UmlDesignerResourceBundle.getBundle(component.getLocale());
        // Each end falls back to its own resource key when the name derived from its type is
        // empty: ASSOCIATIONEND1 for the source, ASSOCIATIONEND2 for the target.
        if (nameOfSourceAssocChild.length() == 0)
            nameOfSourceAssocChild = dsRes.getString("ASSOCIATIONEND1.NEWELEMENTNAME.STR");
        if (nameOfTargetAssocChild.length() == 0)
            nameOfTargetAssocChild = dsRes.getString("ASSOCIATIONEND2.NEWELEMENTNAME.STR");
        // The source end is created first, then the target end, both attached to the new
        // association class and typed by their classifiers.
        component.getElementFactory().createAssociationEnd(nameOfSourceAssocChild, newAssociationClassElement, sourceElement, null);
        component.getElementFactory().createAssociationEnd(nameOfTargetAssocChild, newAssociationClassElement, targetElement, null);
        
        // Only the association class is returned. The two ends are reached through it.
        return newAssociationClassElement;
    }

    protected List getExistingElementsFromSource(IUmlModelElement sourceElement) {
        // Source and target use the same lookup, so the candidates are the association classes
        // that involve the classifier on that side.
        return getAssociationClasses((IUmlClassifier) sourceElement);
    }

    protected List getExistingElementsToTarget(IUmlModelElement targetElement) {
        return getAssociationClasses((IUmlClassifier) targetElement);
    }
    
    private List getAssociationClasses(IUmlClassifier classifier) {
        // Liefert nur die Besitzer der Assoziationsenden, die tatsächlich
        // Assoziationsklassen sind.
        List associationClassesList = new ArrayList();
        // Walks the association ends attached to the classifier and takes each end's owner.
        Iterator it = classifier.getAssociations().iterator(); 
        while (it.hasNext()) {
            IUmlClassifier owner = ((IUmlAssociationEnd)it.next()).getOwner();
            // Exact metaclass equality, not instanceof, so plain associations are skipped. If two
            // ends in the list share an owner, that owner is added twice, because duplicates are
            // not filtered.
            if (owner.getMetaclass().equals(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class)))
                associationClassesList.add(owner);
        }

        // The list is empty when the classifier has no ends owned by association classes.
        return associationClassesList;
    }
    
    protected boolean canReuseModelElement(UmlDesignerComponent component, IUmlModelElement modelElement, IUmlModelElement sourceElement, IUmlModelElement targetElement) {
        // Reuse is allowed only when the utility confirms the candidate is an association class
        // between this source and target element.
        return UmlAssociationUtilities.isAssociationClassBetween(modelElement, sourceElement, targetElement);
    }
}
