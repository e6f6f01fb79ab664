/*
 * Combines classifier contracts for attributes, operations and receptions with Autonomous. It adds
 * a list of deploy relationships to components and hints that wrap one deploy relationship in
 * added or removed form.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

/**
 * Extending several interfaces means every member of all four is required of an implementation.
 */
public interface IUmlNode
        extends IUmlClassifierFeaturingAttributes, IUmlClassifierFeaturingOperations, IUmlClassifierFeaturingReceptions, Autonomous {

    /**
     * As an interface field this is implicitly static and final, a compile-time constant read
     * through the interface name; it says nothing about the runtime class of any object.
     */
    public final static boolean IS_ABSTRACT = false;

    public List<IUmlDeployRelationship> getDeployRelationshipsToComponents();

    public abstract class DeployRelationshipHint extends UpdateHint {

        public DeployRelationshipHint(IUmlDeployRelationship uidr) {
            super(uidr);
        }

        /**
         * The final getter casts getInformationObject() back to IUmlDeployRelationship.
         */
        public final IUmlDeployRelationship getDeployRelationship() {
            return (IUmlDeployRelationship)this.getInformationObject();
        }
    }

    public class DeployRelationshipAddedHint extends DeployRelationshipHint {

        public DeployRelationshipAddedHint(IUmlDeployRelationship uidr) {
            super(uidr);
        }
    }

    public class DeployRelationshipRemovedHint extends DeployRelationshipHint {

        public DeployRelationshipRemovedHint(IUmlDeployRelationship uidr) {
            super(uidr);
        }
    }

}
