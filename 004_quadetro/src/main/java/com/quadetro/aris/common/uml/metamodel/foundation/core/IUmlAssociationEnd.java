/*
 * Declares an association end as a structural feature with a navigability flag, an ordered list of
 * qualifier attributes, a list of specifying classifiers and access to the other ends. Qualifiers
 * have added, removed and position-changed hints. Specifications have only added and removed
 * hints, matching the lack of a position setter for them here.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;

import java.util.List;

public interface IUmlAssociationEnd extends IUmlStructuralFeature {

    boolean isNavigable();

    void setNavigable(boolean isNavigable);

    List<IUmlAttribute> getQualifiers();

    void addQualifier(IUmlAttribute qualifier);

    void removeQualifier(IUmlAttribute qualifier);

    /**
     * index names the qualifier's target place within getQualifiers. QualifierPositionChangedHint
     * carries the qualifier that moved.
     */
    void setQualifierPosition(IUmlAttribute qualifier, int index);

    List<IUmlClassifier> getSpecifications();

    void addSpecification(IUmlClassifier specification);

    void removeSpecification(IUmlClassifier specification);

    /**
     * Returns a list rather than a single end, so an association that is not binary (see
     * IUmlAssociation.isBinary) fits the same signature.
     */
    List<IUmlAssociationEnd> getOtherEnds();

    public class IsNavigableChangedHint extends UpdateHint {
    }

    /**
     * Base for hints about one qualifier. getQualifier casts the UpdateHint information object
     * back to IUmlAttribute and is final.
     */
    public abstract class QualifierHint extends UpdateHint {
        public QualifierHint(final IUmlAttribute qualifier) {
            super(qualifier);
        }

        public final IUmlAttribute getQualifier() {
            return (IUmlAttribute) getInformationObject();
        }
    }

    public class QualifierAddedHint extends QualifierHint {
        public QualifierAddedHint(final IUmlAttribute qualifier) {
            super(qualifier);
        }
    }

    public class QualifierRemovedHint extends QualifierHint {
        public QualifierRemovedHint(final IUmlAttribute qualifier) {
            super(qualifier);
        }
    }

    public class QualifierPositionChangedHint extends QualifierHint {
        public QualifierPositionChangedHint(final IUmlAttribute qualifier) {
            super(qualifier);
        }
    }

    /**
     * Follows the same pattern as QualifierHint, here carrying the specifying classifier.
     */
    public abstract class SpecificationHint extends UpdateHint {
        public SpecificationHint(final IUmlClassifier specification) {
            super(specification);
        }

        public final IUmlClassifier getSpecification() {
            return (IUmlClassifier) getInformationObject();
        }
    }

    public class SpecificationAddedHint extends SpecificationHint {
        public SpecificationAddedHint(final IUmlClassifier specification) {
            super(specification);
        }
    }

    public class SpecificationRemovedHint extends SpecificationHint {
        public SpecificationRemovedHint(final IUmlClassifier specification) {
            super(specification);
        }
    }

    public static final boolean IS_ABSTRACT = false;
}
