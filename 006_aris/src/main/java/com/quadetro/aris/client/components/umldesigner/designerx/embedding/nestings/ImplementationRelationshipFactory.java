/*
 * Treats implementation as a nesting, in which a component (the source) holds an artifact (the
 * target). The lookup, creation and removal operations all require exactly that pair of types;
 * otherwise they return null or false, or do nothing. The private lookup walks the artifact's
 * relationships to implementation locations and matches the component by identity. New links are
 * made by the designer's element factory and registered for undo, and an existing link is reused
 * rather than duplicated. instance() returns one lazily created object.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class ImplementationRelationshipFactory extends NestingRelationshipFactory {

    /**
     * Lazily creates the single instance; the private constructor keeps other code from making
     * more.
     */
    public static final ImplementationRelationshipFactory instance() {
        if (theInstance == null)
            theInstance = new ImplementationRelationshipFactory();

        return theInstance;
    }

    private ImplementationRelationshipFactory() {
    }

    @Override
    public IUmlModelElement getModelElementToUnembed(UpdateHint hint) {
        // Any hint other than an implementation-removed hint yields null.
        if (!(hint instanceof IUmlComponent.ImplementationRemovedHint))
            return null;

        IUmlComponent.ImplementationRemovedHint myHint = (IUmlComponent.ImplementationRemovedHint) hint;
        // The artifact is read from the removed relationship that the hint carries.
        return ((IUmlImplementationRelationship) myHint.getImplementationRelationship()).getArtifact();
    }

    @Override
    public IUmlModelElement getModelElementToUnembed(IUmlModelElement nestedElement) {
        if (!(nestedElement instanceof IUmlImplementationRelationship))
            return null;

        IUmlImplementationRelationship implementation = (IUmlImplementationRelationship) nestedElement;
        // For an implementation relationship passed in directly, its artifact is the element to
        // unembed; other element types gave null above.
        return implementation.getArtifact();
    }

    @Override
    public boolean existsRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // The type checks come first, so the casts passed to the lookup cannot fail.
        return sourceME instanceof IUmlComponent && targetME instanceof IUmlArtifact
                && getExistingRelationship((IUmlComponent) sourceME, (IUmlArtifact) targetME) != null;
    }

    @Override
    public IUmlModelElement getRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        if (sourceME instanceof IUmlComponent && targetME instanceof IUmlArtifact)
            return getExistingRelationship((IUmlComponent) sourceME, (IUmlArtifact) targetME);
        return null;
    }

    @Override
    public boolean canCreateRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // Always true. Wrong types are rejected by createRelationship's own check, which returns
        // false.
        return true;
    }

    @Override
    public boolean createRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME)
            throws UmlDesignerException {
        if (sourceME instanceof IUmlComponent && targetME instanceof IUmlArtifact) {
            // An existing relationship counts as success, and no second one is made.
            if (existsRelationship(umlDesigner, sourceME, targetME))
                return true;

            IUmlModelElement relationship = umlDesigner.getElementFactory().createImplementationRelationship((IUmlComponent) sourceME,
                    (IUmlArtifact) targetME);
            // Registering the creation with the designer lets it be undone.
            umlDesigner.makeCreateModelElementUndoable(relationship);

            return true;
        }
        return false;
    }

    @Override
    public void removeRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // Wrong types mean nothing is removed.
        if (!(sourceME instanceof IUmlComponent && targetME instanceof IUmlArtifact))
            return;

        IUmlImplementationRelationship implementation = getExistingRelationship((IUmlComponent) sourceME, (IUmlArtifact) targetME);
        if (implementation != null)
            umlDesigner.deleteModelElement((IUmlModelElement) implementation);
    }

    /**
     * For example, an artifact implemented by components C1 and C2 has two entries. Asked with C2,
     * the loop returns C2's relationship; asked with a third component, it returns null.
     */
    private IUmlImplementationRelationship getExistingRelationship(IUmlComponent component, IUmlArtifact artifact) {
        for (IUmlImplementationRelationship relationship : artifact.getRelationshipsToImplementationLocations())
            if (relationship.getComponent() == component)
                return relationship;

        return null;
    }

    private static ImplementationRelationshipFactory theInstance = null;
}
