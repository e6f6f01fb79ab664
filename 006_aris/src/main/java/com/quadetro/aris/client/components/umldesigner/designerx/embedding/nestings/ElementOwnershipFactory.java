/*
 * Treats namespace ownership as a nesting, in which the source is the namespace and the target the
 * owned element. The link is read from the target's single ownership to its namespace, and it
 * counts only when that namespace is the source object itself. The rules for creating one and the
 * creation itself come from ElementOwnershipUtilities, which is called with the target first and
 * the source second. Removal deletes the link, then makes the diagram the target's namespace and
 * records that new ownership for undo.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.ElementOwnershipUtilities;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;

public final class ElementOwnershipFactory extends NestingRelationshipFactory {

    public static final ElementOwnershipFactory instance() {
        if (theInstance == null)
            theInstance = new ElementOwnershipFactory();

        return theInstance;
    }

    /**
     * Creates an ElementOwnershipFactory
     */
    private ElementOwnershipFactory() {
    }

    @Override
    public IUmlModelElement getModelElementToUnembed(UpdateHint hint) {
        if (!(hint instanceof IUmlNamespace.OwnedElementRemovedHint))
            return null;

        IUmlNamespace.OwnedElementRemovedHint myHint = (IUmlNamespace.OwnedElementRemovedHint) hint;
        // Returns the element that lost its owner, read from the ownership carried by the hint;
        // other hint types gave null above.
        return ((IUmlElementOwnership) myHint.getElementOwnership()).getOwnedElement();
    }

    @Override
    public IUmlModelElement getModelElementToUnembed(IUmlModelElement nestedElement) {
        if (!(nestedElement instanceof IUmlElementOwnership))
            return null;

        IUmlElementOwnership ownership = (IUmlElementOwnership) nestedElement;
        return ownership.getOwnedElement();
    }

    @Override
    public boolean existsRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // Defined through getRelationship, so both methods agree on what counts as an existing
        // link.
        return getRelationship(umlDesigner, sourceME, targetME) != null;
    }

    @Override
    public IUmlModelElement getRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // Only one ownership is read, so no list is scanned. Both a null ownership and one held by
        // a different namespace produce null.
        IUmlElementOwnership elementOwnership = targetME.getElementOwnershipToNamespace();
        if (elementOwnership != null && elementOwnership.getNamespace() == sourceME)
            return elementOwnership;

        return null;
    }

    @Override
    public boolean canCreateRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // The argument order is reversed: the utility takes the element to be owned first and the
        // namespace second.
        return ElementOwnershipUtilities.canCreateElementOwnership(targetME, sourceME);
    }

    @Override
    public boolean createRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME)
            throws UmlDesignerException {
        // Succeeds only when the utility returns an ownership; a null result is reported as
        // failure.
        return ElementOwnershipUtilities.createElementOwnership(umlDesigner, targetME, sourceME) != null;
    }

    @Override
    public void removeRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        IUmlElementOwnership elementOwnership = targetME.getElementOwnershipToNamespace();
        // Leaves the model unchanged unless the current owner is exactly the source.
        if (elementOwnership == null || elementOwnership.getNamespace() != sourceME)
            return;

        umlDesigner.deleteModelElement(elementOwnership);

        // the diagram becomes the new namespace of the unembedded element
        IUmlElementOwnership defaultOwnership = UmlCommonUtilities.setNamespace(targetME, umlDesigner.getDiagram());
        // setNamespace may return null, and in that case nothing is registered for undo.
        if (defaultOwnership != null)
            umlDesigner.makeCreateModelElementUndoable(defaultOwnership);
    }

    /**
     * stored instance variable for singleton pattern
     */
    private static ElementOwnershipFactory theInstance = null;
}
