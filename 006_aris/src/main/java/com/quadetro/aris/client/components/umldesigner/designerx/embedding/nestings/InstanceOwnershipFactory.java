/*
 * Treats ownership between instances as a nesting, in which the source instance owns the target
 * instance. Both must be instances. The link is read from the target's single relationship to its
 * owner and counts only when that owner is the source object. Whether a link may be made is
 * decided by UmlCommonUtilities, and the creation is done by InstanceOwnershipUtilities; both are
 * called with the target first and the source second. Removal deletes the link and assigns no new
 * owner.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.InstanceOwnershipUtilities;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;

public class InstanceOwnershipFactory extends NestingRelationshipFactory {

    /**
     * Creates the shared object on first use and returns the same one after that.
     */
    public static final InstanceOwnershipFactory instance() {
        if (theInstance == null)
            theInstance = new InstanceOwnershipFactory();

        return theInstance;
    }

    @Override
    public IUmlModelElement getModelElementToUnembed(UpdateHint hint) {
        if (!(hint instanceof IUmlInstance.InstanceOwnershipRemovedHint))
            return null;

        IUmlInstance.InstanceOwnershipRemovedHint myHint = (IUmlInstance.InstanceOwnershipRemovedHint) hint;
        // Extracts the owned instance from the ownership carried by the hint; other hint types
        // gave null above.
        return ((IUmlInstanceOwnership) myHint.getInstanceOwnership()).getOwnedInstance();
    }

    @Override
    public IUmlModelElement getModelElementToUnembed(IUmlModelElement nestedElement) {
        if (!(nestedElement instanceof IUmlInstanceOwnership))
            return null;

        IUmlInstanceOwnership ownership = (IUmlInstanceOwnership) nestedElement;
        // For an ownership passed in directly, the owned instance is the element to unembed.
        return ownership.getOwnedInstance();
    }

    @Override
    public boolean existsRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // Defined through getRelationship, so both methods apply the same type and owner checks.
        return getRelationship(umlDesigner, sourceME, targetME) != null;
    }

    @Override
    public IUmlModelElement getRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // Arguments that are not instances give null before the casts.
        if (!(sourceME instanceof IUmlInstance && targetME instanceof IUmlInstance))
            return null;

        IUmlInstance ownedInstance = (IUmlInstance) targetME;
        IUmlInstance owner = (IUmlInstance) sourceME;

        IUmlInstanceOwnership ownership = ownedInstance.getRelationshipToOwner();
        // Matches by identity, so an instance owned by some other instance yields null, just as
        // one with no owner does.
        return ownership != null && ownership.getOwner() == owner ? ((IUmlModelElement) (ownership)) : null;
    }

    @Override
    public boolean canCreateRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // The argument order is reversed: the owned instance comes first and the owner second.
        return UmlCommonUtilities.canCreateInstanceOwnership(targetME, sourceME);
    }

    @Override
    public boolean createRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME)
            throws UmlDesignerException {
        // A null result from the utility means nothing was created, and it is reported as false.
        return InstanceOwnershipUtilities.createInstanceOwnership(umlDesigner, targetME, sourceME) != null;
    }

    @Override
    public void removeRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        if (!(sourceME instanceof IUmlInstance && targetME instanceof IUmlInstance))
            return;

        IUmlInstance ownedInstance = (IUmlInstance) targetME;
        IUmlInstance owner = (IUmlInstance) sourceME;

        IUmlInstanceOwnership ownership = ownedInstance.getRelationshipToOwner();
        // Deletes only a link to this owner and leaves an ownership to any other owner alone; the
        // target gets no replacement owner.
        if (ownership != null && ownership.getOwner() == owner)
            umlDesigner.deleteModelElement((IUmlModelElement) ownership);
    }

    /**
     * Null until instance() first runs.
     */
    private static InstanceOwnershipFactory theInstance = null;
}
