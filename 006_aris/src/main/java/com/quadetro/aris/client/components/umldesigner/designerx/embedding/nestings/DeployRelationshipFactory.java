/*
 * Manages deploy relationships as a nesting, in which a node (the source) holds a component (the
 * target). The private lookup walks the component's relationships to deployment locations and
 * matches the node by identity. The exists, get, create and remove operations all share that
 * lookup, and each applies only when the source is a node and the target a component. Creation and
 * deletion go through the designer, which registers new relationships for undo. instance() returns
 * one lazily created object.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;

public class DeployRelationshipFactory extends NestingRelationshipFactory {

    /**
     * Creates the shared object on the first call and returns the same one after that; the private
     * constructor keeps other code from making more.
     */
    public static final DeployRelationshipFactory instance() {
        if (theInstance == null)
            theInstance = new DeployRelationshipFactory();

        return theInstance;
    }

    private DeployRelationshipFactory() {
    }

    @Override
    public IUmlModelElement getModelElementToUnembed(UpdateHint hint) {
        // Any hint other than a deploy-relationship-removed hint yields null.
        if (!(hint instanceof IUmlNode.DeployRelationshipRemovedHint))
            return null;

        IUmlNode.DeployRelationshipRemovedHint myHint = (IUmlNode.DeployRelationshipRemovedHint) hint;
        // The deployed component is read from the removed relationship that the hint carries.
        return ((IUmlDeployRelationship) myHint.getDeployRelationship()).getDeployedComponent();
    }

    @Override
    public IUmlModelElement getModelElementToUnembed(IUmlModelElement nestedElement) {
        if (!(nestedElement instanceof IUmlDeployRelationship))
            return null;

        IUmlDeployRelationship deployRelationship = (IUmlDeployRelationship) nestedElement;
        return deployRelationship.getDeployedComponent();
    }

    @Override
    public boolean existsRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // Mismatched types give false before the lookup runs, so its casts cannot fail.
        return sourceME instanceof IUmlNode && targetME instanceof IUmlComponent
                && getExistingRelationship((IUmlNode) sourceME, (IUmlComponent) targetME) != null;
    }

    @Override
    public IUmlModelElement getRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        if (sourceME instanceof IUmlNode && targetME instanceof IUmlComponent)
            return getExistingRelationship((IUmlNode) sourceME, (IUmlComponent) targetME);
        return null;
    }

    @Override
    public boolean canCreateRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // Always true. Wrong types are rejected later by createRelationship, which returns false
        // for them.
        return true;
    }

    @Override
    public boolean createRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME)
            throws UmlDesignerException {
        if (sourceME instanceof IUmlNode && targetME instanceof IUmlComponent) {
            // An existing relationship is reused rather than duplicated, and the call still
            // reports success.
            if (existsRelationship(umlDesigner, sourceME, targetME))
                return true;

            IUmlModelElement relationship = umlDesigner.getElementFactory().createDeployRelationship((IUmlNode) sourceME,
                    (IUmlComponent) targetME);
            // Registers the new relationship with the designer so that its creation can be undone.
            umlDesigner.makeCreateModelElementUndoable(relationship);

            return true;
        }

        return false;
    }

    @Override
    public void removeRelationship(UmlDesignerComponent umlDesigner, IUmlModelElement sourceME, IUmlModelElement targetME) {
        // Wrong types leave the model unchanged, and so does a pair with no relationship between
        // them.
        if (!(sourceME instanceof IUmlNode && targetME instanceof IUmlComponent))
            return;

        IUmlDeployRelationship deployRelationship = getExistingRelationship((IUmlNode) sourceME, (IUmlComponent) targetME);
        if (deployRelationship != null)
            umlDesigner.deleteModelElement((IUmlModelElement) deployRelationship);
    }

    /**
     * Scans from the component side and returns the first relationship whose node is the same
     * object as the given node, or null. For example, a component deployed on two nodes has two
     * entries, and only the entry for this node is returned.
     */
    private IUmlDeployRelationship getExistingRelationship(IUmlNode node, IUmlComponent component) {
        for (IUmlDeployRelationship relationship : component.getRelationshipsToDeploymentLocations())
            if (relationship.getNode() == node)
                return relationship;

        return null;
    }

    private static DeployRelationshipFactory theInstance = null;
}
