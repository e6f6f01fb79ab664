/*
 * Declares an artifact as a classifier that lists its relationships to implementation locations.
 * Nested hints report when such a relationship is added or removed.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public interface IUmlArtifact extends IUmlClassifier {
    /**
     * The constructor parameter is named location but typed as a relationship. The hint carries
     * that relationship object, and getImplementationRelationship casts it back.
     */
    public abstract class ImplementationRelationshipHint extends UpdateHint {
        public ImplementationRelationshipHint(final IUmlImplementationRelationship location) {
            super(location);
        }

        /**
         * Unlike the getters on the other hint bases, this one is not final, so a subclass may
         * override it.
         */
        public IUmlImplementationRelationship getImplementationRelationship() {
            return (IUmlImplementationRelationship) getInformationObject();
        }
    }

    /**
     * The explicit static changes nothing, since member classes of an interface are implicitly
     * public and static.
     */
    public static class ImplementationLocationAddedHint extends ImplementationRelationshipHint {
        public ImplementationLocationAddedHint(final IUmlImplementationRelationship location) {
            super(location);
        }
    }

    public static class ImplementationLocationRemovedHint extends ImplementationRelationshipHint {
        public ImplementationLocationRemovedHint(final IUmlImplementationRelationship location) {
            super(location);
        }
    }

    List<IUmlImplementationRelationship> getRelationshipsToImplementationLocations();

    public static final boolean IS_ABSTRACT = false;
}
