/*
 * Manages the instance-ownership relationship between two UML instances: the embedded instance
 * refers to its owner through a single relationship-to-owner. Lookup and removal both read that
 * relationship from the embedded instance. They accept it only when its owner is the parent object
 * itself, compared by reference. If either element is not an IUmlInstance, lookup yields null and
 * removal does nothing. The creation check and creation go to UmlCommonUtilities, with the
 * arguments passed as embedded first, parent second. Callers get one shared object through
 * instance().
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;

public class InstanceOwnershipFactory extends NestingRelationshipFactory {

    /**
     * Shared object handed out by instance(); stays null until the first call.
     */
    private static InstanceOwnershipFactory theInstance = null;

    /**
     * Singleton-Pattern.
     */
    public static final InstanceOwnershipFactory instance() {
        // The object is created on the first call only; every later call returns that same object.
        if (theInstance == null) {
            theInstance = new InstanceOwnershipFactory();
        }

        return theInstance;
    }

    @Override
    public boolean existsRelationship(UmlDiagramImpl impl,
            IUmlModelElement parentElement, IUmlModelElement embeddedElement) {
        // Reuses getRelationship, so the type and owner checks are the same: true exactly when a
        // matching ownership relationship is found.
        return getRelationship(impl, parentElement, embeddedElement) != null;
    }

    @Override
    public IUmlModelElement getRelationship(UmlDiagramImpl impl,
            IUmlModelElement parentElement, IUmlModelElement embeddedElement) {
        // Only instances can own or be owned; instanceof is also false for null, so a null element
        // returns null here rather than failing.
        if (!(parentElement instanceof IUmlInstance) || !(embeddedElement instanceof IUmlInstance)) {
            return null;
        }

        IUmlInstance embeddedInstance = (IUmlInstance)embeddedElement;
        IUmlInstance parentInstance = (IUmlInstance)parentElement;

        // get the optional, outgoing relationship-to-owner
        IUmlInstanceOwnership relationshipToOwner = embeddedInstance.getRelationshipToOwner();

        // check that the parent-instance is the owner of the embedded-instance
        if (relationshipToOwner == null || relationshipToOwner.getOwner() != parentInstance) {
            // Reference comparison: an unowned embedded instance, or one owned by any other
            // object, counts as having no relationship with this parent.
            return null;
        }

        return relationshipToOwner;
    }

    @Override
    public boolean canCreateRelationship(UmlDiagramImpl impl,
            IUmlModelElement parentElement, IUmlModelElement embeddedElement) {
        // The utility takes the embedded element first and the parent second, the reverse of this
        // method's parameter order.
        return UmlCommonUtilities.canCreateInstanceOwnership(embeddedElement, parentElement);
    }

    @Override
    public boolean createRelationship(UmlDiagramImpl impl,
            IUmlModelElement parentElement, IUmlModelElement embeddedElement)
                    throws UmlScriptingException {
        // Builds the relationship with the diagram's element factory and reports success as a
        // non-null result from the utility.
        return UmlCommonUtilities.createInstanceOwnership(
                impl.getElementFactory(), embeddedElement, parentElement) != null;
    }

    @Override
    public void removeRelationship(UmlDiagramImpl impl,
            IUmlModelElement parentElement, IUmlModelElement embeddedElement) {
        // Same guard as in getRelationship: non-instance or null elements are silently ignored, so
        // there is nothing to remove.
        if (!(parentElement instanceof IUmlInstance) || !(embeddedElement instanceof IUmlInstance)) {
            return;
        }

        IUmlInstance embeddedInstance = (IUmlInstance)embeddedElement;
        IUmlInstance parentInstance = (IUmlInstance)parentElement;

        // get the optional, outgoing relationship-to-owner
        IUmlInstanceOwnership relationshipToOwner = embeddedInstance.getRelationshipToOwner();

        // check that the parent-instance is the owner of the embedded-instance
        if (relationshipToOwner == null || relationshipToOwner.getOwner() != parentInstance) {
            // Nothing to delete when the embedded instance has no owner or belongs to a different
            // parent; only an exact owner match is removed.
            return;
        }

        // remove the instance-ownership-relationship
        relationshipToOwner.delete();
    }

}
