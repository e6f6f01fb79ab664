/*
 * Treats residence as a nesting, in which a component (the source) holds any model element (the
 * target) as a resident. Each operation requires only that the source be a component; the target
 * may be of any type. The private lookup scans the target's residences to containers for one whose
 * component is the source object, and the exists, get, create and remove operations all rely on
 * it. New residences come from the designer's element factory and are registered for undo.
 * instance() returns one lazily created object.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class ElementResidenceFactory extends NestingRelationshipFactory {

    /**
     * Creates the shared object on the first call; the private constructor keeps other code from
     * making more.
     */
    public static final ElementResidenceFactory instance() {
        if (theInstance == null)
            theInstance = new ElementResidenceFactory();

        return theInstance;
    }

    /**
     * Creates an ElementResidenceFactory
     */
    private ElementResidenceFactory() {
    }

    @Override
    public IUmlModelElement getModelElementToUnembed(UpdateHint hint) {
        if (!(hint instanceof IUmlComponent.ResidentRemovedHint))
            return null;

        IUmlComponent.ResidentRemovedHint myHint = (IUmlComponent.ResidentRemovedHint) hint;
        // Returns the resident of the removed residence carried by the hint; other hint types gave
        // null above.
        return ((IUmlElementResidence) myHint.getElementResidence()).getResident();
    }

    @Override
    public IUmlModelElement getModelElementToUnembed(IUmlModelElement nestedElement) {
        if (!(nestedElement instanceof IUmlElementResidence))
            return null;

        IUmlElementResidence elementResidence = (IUmlElementResidence) nestedElement;
        return elementResidence.getResident();
    }

    @Override
    public boolean existsRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // A source that is not a component short-circuits to false before the cast.
        return !(sourceME instanceof IUmlComponent) ? false : getExistingRelationship((IUmlComponent) sourceME, targetME) != null;
    }

    @Override
    public IUmlModelElement getRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        if (!(sourceME instanceof IUmlComponent))
            return null;
        return getExistingRelationship((IUmlComponent) sourceME, targetME);
    }

    @Override
    public boolean canCreateRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // Always true. createRelationship rejects a source that is not a component by returning
        // false.
        return true;
    }

    @Override
    public boolean createRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME)
            throws UmlDesignerException {
        if (sourceME instanceof IUmlComponent) {
            // Prevents a second residence between the same pair; an existing residence is reported
            // as success.
            if (existsRelationship(umlDesigner, sourceME, targetME))
                return true;

            // The target is passed unchanged, because a residence accepts any model element as
            // resident.
            IUmlModelElement relationship = umlDesigner.getElementFactory().createElementResidence((IUmlComponent) sourceME, targetME);
            umlDesigner.makeCreateModelElementUndoable(relationship);

            return true;
        }

        return false;
    }

    @Override
    public void removeRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        if (!(sourceME instanceof IUmlComponent))
            return;

        IUmlElementResidence elementResidence = getExistingRelationship((IUmlComponent) sourceME, targetME);
        // Does nothing when no residence links the pair.
        if (elementResidence != null)
            umlDesigner.deleteModelElement((IUmlModelElement) elementResidence);
    }

    /**
     * Searches from the resident side and compares components by identity. For example, an element
     * resident in components A and B has two entries; asked with B, it returns only B's entry, and
     * asked with a third component it returns null.
     */
    private IUmlElementResidence getExistingRelationship(IUmlComponent component, IUmlModelElement occurrence) {
        for (IUmlElementResidence relationship : occurrence.getElementResidencesToContainers())
            if (relationship.getComponent() == component)
                return relationship;

        return null;
    }

    private static ElementResidenceFactory theInstance = null;
}
