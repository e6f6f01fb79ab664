/*
 * Abstract dependency-edge symbol for abstractions whose predefined stereotype is fixed by the
 * subclass constructor. New abstractions are created between the source and target model elements
 * and carry that stereotype. An existing element is reused only if the inherited reuse check
 * passes and hasStereotype accepts it.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAbstraction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

/**
 * Datentyp für das generische Symbol der Abstraktionsanbindung
 */
abstract class UmlAbstractionSymbol extends UmlDependencyBaseSymbol {

    /**
     * Set once in the constructor and returned by getStereotypeKind for both creation and reuse.
     */
    private final UmlPredefinedStereotypeKind m_stereotypeKind;

    protected UmlAbstractionSymbol(UmlPredefinedStereotypeKind stereotypeKind) {
        // The second superclass flag is passed as false for every abstraction subclass.
        super(UmlMetaclass.fromRuntimeInterface(IUmlAbstraction.class), false);
        // A null stereotype trips the debug assertion, because creation and reuse both depend on
        // it.
        ADebug.Assert(stereotypeKind != null, "Parameter darf nicht null sein!");
        m_stereotypeKind = stereotypeKind;
    }


    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, Presentation sourcePresentation, Presentation targetPresentation) {
        // Passes the source and target model elements unchanged, together with the fixed
        // stereotype.
        return component.getElementFactory().createAbstraction(getNameForNewModelElement(component), getModelElement(sourcePresentation), getModelElement(targetPresentation), getStereotypeKind());
    }

    @Override
    protected boolean canReuseModelElement(UmlDesignerComponent component, IUmlModelElement modelElement, IUmlModelElement source, IUmlModelElement target) {
        // The inherited rules run first, and hasStereotype can only narrow their result, never
        // widen it.
        if(!super.canReuseModelElement(component, modelElement, source, target)) {
            return false;
        }
        return hasStereotype(modelElement);
    }

    @Override
    public final UmlPredefinedStereotypeKind getStereotypeKind() {
        return m_stereotypeKind;
    }

}
