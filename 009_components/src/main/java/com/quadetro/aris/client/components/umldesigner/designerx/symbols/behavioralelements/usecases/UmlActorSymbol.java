/*
 * Node symbol for actors that carries an optional predefined stereotype. The stereotype is fixed
 * at construction and handed to the element factory each time a new actor model element is
 * created. Subclasses pass a concrete stereotype, while the public no-argument constructor leaves
 * it null. Creation, initial size and stereotype lookup are final, so the stereotyped subclasses
 * cannot change them.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;

/**
 * Datentyp für das generische Symbol des ausführenden Aufgabenobjekts
 * Hinweis: Der parameterlose Konstruktor erzeugt einen Actor ohne Stereotyp
 */
public class UmlActorSymbol extends UmlNodePresentationElementSymbol {

    /**
     * Null only for the plain actor made by the no-argument constructor, and never changed
     * afterwards.
     */
    private final UmlPredefinedStereotypeKind m_predefinedStereotypeKind;

    public UmlActorSymbol() {
        this(null);
    }

    protected UmlActorSymbol(UmlPredefinedStereotypeKind stereotypeKind) {
        // The second superclass flag is true only when no stereotype was given, so the plain actor
        // passes true and every stereotyped variant passes false.
        super(UmlMetaclass.fromRuntimeInterface(IUmlActor.class), (stereotypeKind == null));
        m_predefinedStereotypeKind = stereotypeKind;
    }

    @Override
    protected final IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData) throws UmlDesignerException {
        // Names the new actor with the symbol text for the component's locale and passes the fixed
        // stereotype, which is null for the plain actor.
        return component.getElementFactory().createActor(getSymbolText(component.getLocale()), getStereotypeKind());
    }

    @Override
    public final Dimension getInitialSize() {
        // Every actor variant starts at the same default actor size.
        return UmlInitialSizeConstants.DEFAULT_ACTOR_DIMENSION;
    }

    @Override
    public final UmlPredefinedStereotypeKind getStereotypeKind() {
        return m_predefinedStereotypeKind;
    }

}
