/*
 * Provides an edge symbol for resident relationships between instances. A source must carry a node
 * instance or a component instance, and a target may carry any IUmlInstance. The pair is then
 * checked by UmlCommonUtilities.canCreateResidentRelationship, and the relationship is built by
 * createResidentRelationship with the diagram's element factory. Every decision reads the model
 * elements through getModelElement.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

/**
 * This class is a UmlSymbol that represents the UML symbol {@link Symbols#UML_SYMBOL_RESIDENTRELATIONSHIP}
 */
public class UmlResidentRelationshipSymbol extends UmlEdgePresentationElementSymbol {
    /**
     * Constructor for UmlResidentRelationshipSymbol
     */
    public UmlResidentRelationshipSymbol() {
        super(
            Symbols.UML_SYMBOL_RESIDENTRELATIONSHIP,
            UmlMetaclass.fromRuntimeInterface(IUmlResidentRelationship.class));
    }
    
    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation) {
        // Either instance kind is accepted as source; a null model element fails both instanceof
        // tests and gives false.
        return
            (getModelElement(presentation) instanceof IUmlNodeInstance) ||
            (getModelElement(presentation) instanceof IUmlComponentInstance);
    }
    
    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation) {
        // The target test is broader than the source test, and any rule about valid pairs is left
        // to canConnectPresentations.
        return (getModelElement(presentation) instanceof IUmlInstance);
    }
    
    @Override
    protected boolean canConnectPresentations(UmlPresentationImpl sourcePresentation,
            UmlPresentationImpl targetPresentation) {
        // Passing both endpoint filters does not make a pair valid; this combined check decides
        // whether the relationship may join this particular source and target.
        return UmlCommonUtilities.canCreateResidentRelationship(
            getModelElement(sourcePresentation), getModelElement(targetPresentation));
    }
    
    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram,
            UmlPresentationImpl sourcePresentation, UmlPresentationImpl targetPresentation) {
        // Construction is delegated to UmlCommonUtilities with this diagram's factory, in the same
        // source and target order used by the connect check.
        return UmlCommonUtilities.createResidentRelationship(diagram.getElementFactory(),
            getModelElement(sourcePresentation), getModelElement(targetPresentation));
    }
}
