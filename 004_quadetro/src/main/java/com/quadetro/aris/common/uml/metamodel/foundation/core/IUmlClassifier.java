/*
 * Declares a classifier as a namespace and generalizable element with an ordered feature list,
 * association ends, links to instances and specifications, plus persistence and semantics
 * properties. By their javadoc, the All-prefixed association getters also cover base classes;
 * getAllFeatures and getAllSpecifications carry no such note. Hints carry the affected feature,
 * association end or instance-of relationship. The persistence and semantics hints carry nothing.
 */
package com.quadetro.aris.common.uml.metamodel.foundation.core;

import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;

import java.util.List;

public interface IUmlClassifier extends IUmlNamespace, IUmlGeneralizableElement, Autonomous {

    public boolean isPersistent();

    /**
     * The setter is setPersistence while the getter is isPersistent, so JavaBeans introspection
     * will not pair them as one property.
     */
    public void setPersistence(boolean isPersistent);

    public String getSemantics();

    public void setSemantics(final String semantics);

    public List<IUmlFeature> getFeatures();

    /**
     * getFeaturePosition and setFeaturePosition take an index into getFeatures;
     * FeaturePositionChangedHint carries the feature that moved.
     */
    int getFeaturePosition(IUmlFeature feature);

    void setFeaturePosition(IUmlFeature feature, int index);

    public void addFeature(IUmlFeature feature);

    public void removeFeature(IUmlFeature feature);

    List<IUmlFeature> getAllFeatures();

    List<IUmlAssociationEnd> getAssociations();

    /**
     * Associations of any base class specialized by this
     */
    List<IUmlAssociationEnd> getAllAssociations();

    /**
     * The other AssociationEnds on all Associations this IUmlClassifier is connected to.
     */
    List<IUmlAssociationEnd> getOppositeAssociationEnds();

    /**
     * Opposite AssociationEnds of all base classes.
     */
    List<IUmlAssociationEnd> getAllOppositeAssociationEnds();

    /**
     * The ClassifierRelationship hints below carry IUmlInstanceOfRelationship, the element type of
     * this list.
     */
    List<IUmlInstanceOfRelationship> getRelationshipsToInstances();

    /**
     * No mutators for specifications are declared here, whereas IUmlAssociationEnd declares its
     * own specification list with add and remove.
     */
    List<IUmlClassifier> getSpecifications();

    List<IUmlClassifier> getAllSpecifications();

    // update hints for classifiers

    public class PersistenceChangedHint extends UpdateHint {
    }

    public class SemanticsChangedHint extends UpdateHint {
    }

    /**
     * Base for feature hints. Its three subclasses all carry the feature and differ only by type:
     * added, removed or moved.
     */
    public abstract class FeatureHint extends UpdateHint {
        public FeatureHint(final IUmlFeature feature) {
            super(feature);
        }

        public final IUmlFeature getFeature() {
            return (IUmlFeature) getInformationObject();
        }
    }

    public class FeatureAddedHint extends FeatureHint {
        public FeatureAddedHint(final IUmlFeature feature) {
            super(feature);
        }
    }

    public class FeatureRemovedHint extends FeatureHint {
        public FeatureRemovedHint(final IUmlFeature feature) {
            super(feature);
        }
    }

    public class FeaturePositionChangedHint extends FeatureHint {
        public FeaturePositionChangedHint(final IUmlFeature feature) {
            super(feature);
        }
    }

    /**
     * Carries one association end. AssociationConnectedHint and AssociationDisconnectedHint tell
     * the two directions apart by type alone.
     */
    public abstract class AssociationEndHint extends UpdateHint {
        public AssociationEndHint(final IUmlAssociationEnd assoEnd) {
            super(assoEnd);
        }

        public final IUmlAssociationEnd getAssociationEnd() {
            return (IUmlAssociationEnd) getInformationObject();
        }
    }

    public class AssociationConnectedHint extends AssociationEndHint {
        public AssociationConnectedHint(final IUmlAssociationEnd assoEnd) {
            super(assoEnd);
        }
    }

    public class AssociationDisconnectedHint extends AssociationEndHint {
        public AssociationDisconnectedHint(final IUmlAssociationEnd assoEnd) {
            super(assoEnd);
        }
    }

    /**
     * The static is implicit for interface members. The getter is named getClassifierRelationship,
     * yet it returns the IUmlInstanceOfRelationship passed to the constructor.
     */
    public static abstract class InstanceOfRelationshipHint extends UpdateHint {
        public InstanceOfRelationshipHint(final IUmlInstanceOfRelationship relationship) {
            super(relationship);
        }

        public final IUmlInstanceOfRelationship getClassifierRelationship() {
            return (IUmlInstanceOfRelationship) getInformationObject();
        }
    }

    public class ClassifierRelationshipAddedHint extends InstanceOfRelationshipHint {
        public ClassifierRelationshipAddedHint(final IUmlInstanceOfRelationship relationship) {
            super(relationship);
        }
    }

    public class ClassifierRelationshipRemovedHint extends InstanceOfRelationshipHint {
        public ClassifierRelationshipRemovedHint(final IUmlInstanceOfRelationship relationship) {
            super(relationship);
        }
    }
}
