/*
 * Gives the model layer's view of a UML classifier whose data lives in a store reached through
 * UmlClassifierBaseFactory. Features (attributes, operations, receptions, connections),
 * association ends and instance-of relationships are loaded lazily into UmlModelElementContainer
 * fields, each guarded by its own loaded flag, and refreshElement reloads them and reports
 * structural changes. Persistence, semantics and feature edits are wrapped in AbstractCommand
 * objects passed to executeCommand so each can be undone; each Impl method writes to the factory,
 * then updates containers or notifies observers. Generalization flags and hierarchy queries go to
 * a GeneralizableElementImplementationHelper, and doCheckConsistency adds well-formedness errors
 * for duplicate names, duplicate signatures and unimplemented operations.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAssociationEnds;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlStructuralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.base.UmlClassifierBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Accessor-Klasse zum Laden der Klassifizierer-spezifischen Daten des UML-Modells.
 */
public abstract class UmlClassifier extends com.quadetro.aris.common.uml.model.core.UmlNamespace implements IUmlClassifier, GeneralizableElementImplementationExtensions {

    /**
     * Built in the constructor from this element and its new-element flag; it answers every root,
     * leaf, abstract and generalization query below, is refreshed in refreshElement and
     * contributes its own reachable elements and consistency errors.
     */
    GeneralizableElementImplementationHelper<UmlClassifier> implementationHelper;
    /**
     * Cached copy of the stored persistence flag; an existing element reads it once in the
     * constructor, a new element keeps false until setPersistence changes it.
     */
    private boolean isPersistent = false;

    // features
    private UmlModelElementContainer<IUmlAttribute> attributes;
    /**
     * The four feature containers stay null when the concrete subclass does not implement the
     * matching featuring interface, so every method that touches one checks for null first.
     */
    private UmlModelElementContainer<IUmlOperation> operations;
    private UmlModelElementContainer<IUmlReception> receptions;
    /**
     * Association ends held as features of this classifier; kept apart from associationEnds, which
     * holds the ends that attach associations to this classifier.
     */
    private UmlModelElementContainer<IUmlAssociationEnd> connections;
    /**
     * Becomes true on first feature access or at construction of a new element; while false,
     * refreshFeatures does nothing, so an unread feature list is never fetched.
     */
    private boolean featuresAreLoaded = false;

    // associationEnds
    private UmlModelElementContainer<IUmlAssociationEnd> associationEnds = new UmlModelElementContainer<IUmlAssociationEnd>(this, AssociationConnectedHint.class,
            AssociationDisconnectedHint.class);
    /**
     * Same lazy-load guard for associationEnds; refreshAssociationEnds returns false while it is
     * false.
     */
    private boolean associationEndsAreLoaded = false;

    // classifierRelationships
    private UmlModelElementContainer<IUmlInstanceOfRelationship> classifierRelationships =
            new UmlModelElementContainer<IUmlInstanceOfRelationship>(this, ClassifierRelationshipAddedHint.class, ClassifierRelationshipRemovedHint.class);
    /**
     * Same lazy-load guard for classifierRelationships, checked by refreshClassifierRelationships.
     */
    private boolean classifierRelationshipsAreLoaded = false;

    /**
     * The descriptor decides whether this is a new element; that choice sets the helper's mode,
     * the loaded flags and whether persistence is read now.
     */
    public UmlClassifier(UmlElementDescriptor descriptor) {
        super(descriptor);
        implementationHelper = new GeneralizableElementImplementationHelper<UmlClassifier>(this, descriptor.isNewElement());
        // The instanceof tests run on the concrete subclass, so its implemented interfaces fix
        // once which feature containers exist; the choice never changes later.
        if (this instanceof IUmlClassifierFeaturingAttributes) {
            attributes = new UmlModelElementContainer<IUmlAttribute>(this, FeatureAddedHint.class, FeatureRemovedHint.class,
                    FeaturePositionChangedHint.class);
        }
        if (this instanceof IUmlClassifierFeaturingOperations) {
            operations = new UmlModelElementContainer<IUmlOperation>(this, FeatureAddedHint.class, FeatureRemovedHint.class,
                    FeaturePositionChangedHint.class);
        }
        if (this instanceof IUmlClassifierFeaturingReceptions) {
            receptions = new UmlModelElementContainer<IUmlReception>(this, FeatureAddedHint.class, FeatureRemovedHint.class,
                    FeaturePositionChangedHint.class);
        }
        if (this instanceof IUmlClassifierFeaturingAssociationEnds) {
            connections = new UmlModelElementContainer<IUmlAssociationEnd>(this, FeatureAddedHint.class, FeatureRemovedHint.class,
                    FeaturePositionChangedHint.class);
        }
        // A new element has nothing stored yet, so all three lists count as loaded and start
        // empty; loading them would only query for data that cannot exist.
        if (descriptor.isNewElement()) {
            featuresAreLoaded = true;
            associationEndsAreLoaded = true;
            classifierRelationshipsAreLoaded = true;
        } else {
            // Only persistence is read eagerly for an existing element; features, association ends
            // and relationships wait for their first accessor call.
            refreshIsPersistent();
        }
    }

    /**
     * The root, leaf and abstract getters and setters only forward to implementationHelper, which
     * owns those flags.
     */
    @Override
    public final boolean isRoot() {
        return implementationHelper.isRoot();
    }

    public final void setRoot(boolean isRoot) {
        implementationHelper.setRoot(isRoot);
    }

    @Override
    public boolean isLeaf() {
        return implementationHelper.isLeaf();
    }

    public final void setLeaf(boolean isLeaf) {
        implementationHelper.setLeaf(isLeaf);
    }

    @Override
    public final boolean isAbstract() {
        return implementationHelper.isAbstract();
    }

    public final void setAbstract(boolean isAbstract) {
        implementationHelper.setAbstract(isAbstract);
    }

    @Override
    public boolean isPersistent() {
        return isPersistent;
    }

    /*
     * Liest die Persistenz aus der Datenbank und prüft, ob sich dieser Wert geändert hat.
     */
    private boolean refreshIsPersistent() {
        // Reads the stored flag and returns true only when it differs from the cache, which lets
        // refreshElement count a persistence change as structural; for example a cached false
        // against a stored true sets the field to true and returns true.
        UmlClassifierBaseFactory factory = (UmlClassifierBaseFactory) getBaseFactory();
        boolean persistenceInDb = factory.loadPersistence(getElementBase());
        if (persistenceInDb == isPersistent) {
            return false;
        }
        isPersistent = persistenceInDb;
        return true;
    }
    @Override
    public void setPersistence(final boolean isPersistent) {
        // The old value is taken before the command runs so undo can restore it; execute passes
        // back setPersistenceImpl's result, which is false when the value did not change.
        final boolean oldPersistence = isPersistent();
        executeCommand(new AbstractCommand() {

            @Override
            protected boolean execute() {
                return setPersistenceImpl(isPersistent);
            }

            @Override
            protected void undo() {
                setPersistenceImpl(oldPersistence);
            }
        });
    }

    private boolean setPersistenceImpl(boolean isPersistent) {
        // Equal values mean no store write and no PersistenceChangedHint.
        if (isPersistent == this.isPersistent) {
            return false;
        }
        // The field is set before the store write and the notification, so observers that call
        // isPersistent already see the new value.
        this.isPersistent = isPersistent;
        // jetzt wird der neue Wert in der DB eingetragen
        UmlClassifierBaseFactory factory = (UmlClassifierBaseFactory) getBaseFactory();
        factory.storePersistence(getElementBase(), isPersistent);
        // inform all observers
        notifyObservers(new PersistenceChangedHint());
        return true;
    }

    @Override
    public String getSemantics() {
        // Semantics are not cached; every call reads from the factory, so setSemanticsImpl's
        // comparison is always made against the stored text.
        UmlClassifierBaseFactory factory = (UmlClassifierBaseFactory) getBaseFactory();
        return factory.loadSemantics(getElementBase());
    }

    @Override
    public void setSemantics(final String semantics) {
        // Null is rejected before any command is built, and the current stored text is captured
        // for undo.
        Assertions.assertNotNull(semantics, "The argument 'semantics' must not be null!");
        final String oldSemantics = getSemantics();
        executeCommand(new AbstractCommand() {

            @Override
            protected boolean execute() {
                return setSemanticsImpl(semantics);
            }

            @Override
            protected void undo() {
                setSemanticsImpl(oldSemantics);
            }
        });
    }

    private boolean setSemanticsImpl(String semantics) {
        // Storing identical text is skipped, which also suppresses the SemanticsChangedHint and
        // makes execute return false.
        if (semantics.equals(getSemantics())) {
            return false;
        }
        UmlClassifierBaseFactory factory = (UmlClassifierBaseFactory) getBaseFactory();
        factory.storeSemantics(getElementBase(), semantics);
        // inform all observers
        notifyObservers(new SemanticsChangedHint());
        return true;
    }

    /**
     * Generalization and parent queries below are answered entirely by implementationHelper.
     */
    @Override
    public final List<IUmlGeneralization> getGeneralizations() {
        return implementationHelper.getGeneralizations();
    }

    @Override
    public final List<IUmlGeneralization> getSpecializations() {
        return implementationHelper.getSpecializations();
    }

    @Override
    public boolean isParentOf(IUmlGeneralizableElement child) {
        return implementationHelper.isParentOf(child);
    }

    @Override
    public final List<IUmlGeneralizableElement> getParents() {
        return implementationHelper.getParents();
    }

    public final List<IUmlGeneralizableElement> getAllParents() {
        return implementationHelper.getAllParents();
    }

    @Override
    public List<IUmlGeneralizableElement> getAbstractParents() {
        return implementationHelper.getAbstractParents();
    }

    public List<IUmlGeneralizableElement> getAllAbstractParents() {
        return implementationHelper.getAllAbstractParents();
    }

    @Override
    public final List<IUmlGeneralization> detectGeneralizationCycle() {
        return implementationHelper.detectGeneralizationCycle();
    }

    @Override
    public final List<IUmlAssociationEnd> getAssociations() {
        // Forces the one-time load of association ends; the returned list comes straight from the
        // container.
        loadAssociationEndsIfNotYetLoaded();
        return associationEnds.getElementList();
    }

    @Override
    public final List<IUmlAssociationEnd> getAllAssociations() {
        // Starts with this classifier's own ends and appends the ends of every ancestor from
        // getAllParents, each parent being cast to IUmlClassifier; no duplicates are removed.
        List<IUmlAssociationEnd> list = new ArrayList<IUmlAssociationEnd>(getAssociations());
        for (IUmlGeneralizableElement parent : getAllParents()) {
            list.addAll(((IUmlClassifier) parent).getAssociations());
        }
        return list;
    }

    @Override
    public final List<IUmlAssociationEnd> getOppositeAssociationEnds() {
        loadAssociationEndsIfNotYetLoaded();
        // Each own end contributes all of its other ends, so a binary association adds one entry
        // and a ternary association adds two.
        List<IUmlAssociationEnd> list = new ArrayList<IUmlAssociationEnd>(associationEnds.getElementCount() + 1);
        for (IUmlAssociationEnd someEnd : associationEnds.getElementList()) {
            list.addAll(someEnd.getOtherEnds());
        }
        return list;
    }

    @Override
    public final List<IUmlAssociationEnd> getAllOppositeAssociationEnds() {
        // Own opposite ends first, then those of every ancestor in getAllParents order, again
        // without removing duplicates.
        List<IUmlAssociationEnd> list = new ArrayList<IUmlAssociationEnd>(getOppositeAssociationEnds());
        for (IUmlGeneralizableElement parent : getAllParents()) {
            list.addAll(((IUmlClassifier) parent).getOppositeAssociationEnds());
        }
        return list;
    }

    @Override
    public final List<IUmlFeature> getFeatures() {
        // Builds a new list in fixed order, attributes, operations, receptions, then connections,
        // skipping kinds whose container is null.
        loadFeaturesIfNotYetLoaded();
        List<IUmlFeature> list = new ArrayList<IUmlFeature>();
        if (attributes != null) {
            list.addAll(attributes.getElementList());
        }
        if (operations != null) {
            list.addAll(operations.getElementList());
        }
        if (receptions != null) {
            list.addAll(receptions.getElementList());
        }
        if (connections != null) {
            list.addAll(connections.getElementList());
        }
        return list;
    }

    @Override
    public final List<IUmlFeature> getAllFeatures() {
        // Parents that are not classifiers are skipped; inherited features follow this
        // classifier's own features and are not deduplicated.
        List<IUmlFeature> list = new ArrayList<IUmlFeature>(getFeatures());
        for (IUmlGeneralizableElement parent : getAllParents()) {
            if (parent instanceof IUmlClassifier) {
                list.addAll(((IUmlClassifier) parent).getFeatures());
            }
        }
        return list;
    }

    public List<IUmlAttribute> getAttributes() {
        // With no attribute container the result is an immutable empty list and nothing is loaded;
        // the same pattern holds for operations, receptions and connections below.
        if (attributes == null) {
            return Collections.emptyList();
        }
        loadFeaturesIfNotYetLoaded();
        return attributes.getElementList();
    }

    public List<IUmlAttribute> getAllAttributes() {
        // Own attributes plus those of every ancestor that features attributes, sorted with
        // modelElementComparator so the inherited order is not kept.
        List<IUmlAttribute> list = new ArrayList<IUmlAttribute>(getAttributes());
        for (IUmlGeneralizableElement parent : getAllParents()) {
            if (!(parent instanceof IUmlClassifierFeaturingAttributes)) {
                continue;
            }
            IUmlClassifierFeaturingAttributes classifier = (IUmlClassifierFeaturingAttributes) parent;
            list.addAll(classifier.getAttributes());
        }
        Collections.sort(list, modelElementComparator);
        return list;
    }

    public List<IUmlOperation> getOperations() {
        if (operations == null) {
            return Collections.emptyList();
        }
        loadFeaturesIfNotYetLoaded();
        return operations.getElementList();
    }

    public List<IUmlOperation> getAllOperations() {
        // A classifier instantiated from a template reports the template's full operation list
        // instead of its own, and an empty list when the template has no operations.
        if (isInstantiated()) {
            if (!(getInstantiatedTemplate() instanceof IUmlClassifierFeaturingOperations)) {
                return Collections.emptyList();
            }
            return ((IUmlClassifierFeaturingOperations) getInstantiatedTemplate()).getAllOperations();
        }
        // For a non-instantiated classifier the result merges own and inherited operations and
        // sorts them the same way as attributes.
        List<IUmlOperation> list = new ArrayList<IUmlOperation>(getOperations());
        for (IUmlGeneralizableElement parent : getAllParents()) {
            if (!(parent instanceof IUmlClassifierFeaturingOperations)) {
                continue;
            }
            IUmlClassifierFeaturingOperations classifier = (IUmlClassifierFeaturingOperations) parent;
            list.addAll(classifier.getOperations());
        }
        Collections.sort(list, modelElementComparator);
        return list;
    }

    public List<IUmlReception> getReceptions() {
        if (receptions == null) {
            return Collections.emptyList();
        }
        loadFeaturesIfNotYetLoaded();
        return receptions.getElementList();
    }

    public List<IUmlReception> getAllReceptions() {
        // Receptions are gathered and sorted in the same way as attributes.
        List<IUmlReception> list = new ArrayList<IUmlReception>(getReceptions());
        for (IUmlGeneralizableElement parent : getAllParents()) {
            if (!(parent instanceof IUmlClassifierFeaturingReceptions)) {
                continue;
            }
            IUmlClassifierFeaturingReceptions classifier = (IUmlClassifierFeaturingReceptions) parent;
            list.addAll(classifier.getReceptions());
        }
        Collections.sort(list, modelElementComparator);
        return list;
    }

    public List<IUmlAssociationEnd> getConnections() {
        if (connections == null) {
            return Collections.emptyList();
        }
        loadFeaturesIfNotYetLoaded();
        return connections.getElementList();
    }

    public List<IUmlAssociationEnd> getAllConnections() {
        // Unlike attributes, operations and receptions, the combined connection list is returned
        // unsorted, own ends first.
        List<IUmlAssociationEnd> list = new ArrayList<IUmlAssociationEnd>(getConnections());
        for (IUmlGeneralizableElement parent : getAllParents()) {
            if (!(parent instanceof IUmlClassifierFeaturingAssociationEnds)) {
                continue;
            }
            IUmlClassifierFeaturingAssociationEnds classifier = (IUmlClassifierFeaturingAssociationEnds) parent;
            list.addAll(classifier.getConnections());
        }
        return list;
    }

    @Override
    public final int getFeaturePosition(IUmlFeature feature) {
        loadFeaturesIfNotYetLoaded();
        if (feature instanceof IUmlAttribute && attributes != null) {
            return attributes.getPosition((IUmlAttribute) feature);
        } else if (feature instanceof IUmlOperation && operations != null) {
            return operations.getPosition((IUmlOperation) feature);
        } else if (feature instanceof IUmlReception && receptions != null) {
            return receptions.getPosition((IUmlReception) feature);
        } else if (feature instanceof IUmlAssociationEnd && connections != null) {
            return connections.getPosition((IUmlAssociationEnd) feature);
        }
        return -1;
    }

    public final void setFeaturePosition(final IUmlFeature feature, final int newPosition) {
        // The current position is read before the command runs so undo can move the feature back;
        // execute reports success even when the position is unchanged.
        final int oldPosition = getFeaturePosition(feature);
        executeCommand(new AbstractCommand() {

            @Override
            protected boolean execute() {
                setFeaturePositionImpl(feature, newPosition);
                return true;
            }

            @Override
            protected void undo() {
                setFeaturePositionImpl(feature, oldPosition);
            }
        });
    }

    private void setFeaturePositionImpl(IUmlFeature feature, int newPosition) {
        // The store is written first; if the feature's kind has no container, only the stored
        // position changes.
        UmlClassifierBaseFactory factory = (UmlClassifierBaseFactory) getBaseFactory();
        factory.storeFeaturePosition(getElementBase(), feature.getElementBase(), newPosition);
        if (feature instanceof IUmlAttribute && attributes != null) {
            attributes.setPosition((IUmlAttribute) feature, newPosition);
        } else if (feature instanceof IUmlOperation && operations != null) {
            operations.setPosition((IUmlOperation) feature, newPosition);
        } else if (feature instanceof IUmlReception && receptions != null) {
            receptions.setPosition((IUmlReception) feature, newPosition);
        } else if (feature instanceof IUmlAssociationEnd && connections != null) {
            connections.setPosition((IUmlAssociationEnd) feature, newPosition);
        }
    }

    public void removeFeature(final IUmlFeature feature) {
        // Captured before removal because undo first re-adds the feature at the end and then moves
        // it back: a feature at position 1 of 3 is re-added at position 2 and then set to 1.
        final int position = getFeaturePosition(feature);
        executeCommand(new AbstractCommand() {

            @Override
            protected boolean execute() {
                // Both the execute and undo paths cast to UmlFeature, so callers must pass
                // features of that implementation.
                removeFeatureImpl((UmlFeature) feature);
                return true;
            }

            @Override
            protected void undo() {
                addFeatureImpl((UmlFeature) feature);
                setFeaturePositionImpl(feature, position);
            }
        });
    }

    private void removeFeatureImpl(final UmlFeature feature) {
        // The owner link is cleared first, then the stored feature link, then the in-memory
        // container entry.
        feature.setOwner(null);
        UmlClassifierBaseFactory factory = (UmlClassifierBaseFactory) getBaseFactory();
        factory.removeFeature(getElementBase(), feature.getElementBase());
        if (feature instanceof IUmlAttribute && attributes != null) {
            attributes.removeElement((IUmlAttribute) feature);
        } else if (feature instanceof IUmlOperation && operations != null) {
            operations.removeElement((IUmlOperation) feature);
        } else if (feature instanceof IUmlReception && receptions != null) {
            receptions.removeElement((IUmlReception) feature);
        } else if (feature instanceof IUmlAssociationEnd && connections != null) {
            connections.removeElement((IUmlAssociationEnd) feature);
        }
    }

    public final void addFeature(final IUmlFeature feature) {
        executeCommand(new AbstractCommand() {

            @Override
            protected boolean execute() {
                // Undo of an add is a plain removeFeatureImpl, which drops the feature from the
                // store and its container.
                addFeatureImpl((UmlFeature) feature);
                return true;
            }

            @Override
            protected void undo() {
                removeFeatureImpl((UmlFeature) feature);
            }
        });
    }

    private void addFeatureImpl(final UmlFeature feature) {
        // Features are loaded before the store write; loading afterwards would read the new
        // feature from the store and then insert it a second time, and the count below would not
        // reflect stored features.
        loadFeaturesIfNotYetLoaded();
        UmlClassifierBaseFactory factory = (UmlClassifierBaseFactory) getBaseFactory();
        factory.addFeature(getElementBase(), feature.getElementBase());
        // jetzt wird die neue Position in der DB eingetragen
        // und das Modellobjekt entsprechend erzeugt
        int position = 0;
        if (feature instanceof IUmlAttribute && attributes != null) {
            position = attributes.getElementCount();
        } else if (feature instanceof IUmlOperation && operations != null) {
            position = operations.getElementCount();
        } else if (feature instanceof IUmlReception && receptions != null) {
            position = receptions.getElementCount();
        } else if (feature instanceof IUmlAssociationEnd && connections != null) {
            position = connections.getElementCount();
        }
        factory.storeFeaturePosition(getElementBase(), feature.getElementBase(), position);
        // Ownership is set before the container insertion, so the feature already reports this
        // classifier as owner when it enters the list.
        feature.setOwner(this);
        if (feature instanceof IUmlAttribute && attributes != null) {
            attributes.insertElement((IUmlAttribute) feature);
        } else if (feature instanceof IUmlOperation && operations != null) {
            operations.insertElement((IUmlOperation) feature);
        } else if (feature instanceof IUmlReception && receptions != null) {
            receptions.insertElement((IUmlReception) feature);
        } else if (feature instanceof IUmlAssociationEnd && connections != null) {
            connections.insertElement((IUmlAssociationEnd) feature);
        }
    }

    @Override
    public final List<IUmlInstanceOfRelationship> getRelationshipsToInstances() {
        // Triggers the one-time load of instance-of relationships before returning the container's
        // list.
        loadClassifierRelationshipsIfNotYetLoaded();
        return classifierRelationships.getElementList();
    }

    public void addClassifierRelationship(IUmlInstanceOfRelationship classifierRelationship) {
        // check if the classifier of the instance relationship points to me
        Assertions.assertTrue(classifierRelationship.getClassifier() == this, "Die Beziehung zeigt nicht auf diesen Klassifizierer!");
        loadClassifierRelationshipsIfNotYetLoaded();
        // A relationship already present is not inserted twice; instead a
        // ClassifierRelationshipAddedHint is sent so observers can pick up changed properties.
        if (!classifierRelationships.containsElement(classifierRelationship)) {
            classifierRelationships.insertElement(classifierRelationship);
        } else {
            // associated properties have changed
            notifyObservers(new ClassifierRelationshipAddedHint(classifierRelationship));
        }
    }

    @Override
    protected void addDependentElementsForDeletion(List<IUmlElement> dependentList) {
        // Collects everything that has to be deleted together with this classifier: both
        // generalization directions, instance-of relationships, all own features and association
        // links.
        super.addDependentElementsForDeletion(dependentList);
        dependentList.addAll(getGeneralizations());
        dependentList.addAll(getSpecializations());
        dependentList.addAll(getRelationshipsToInstances());
        dependentList.addAll(getFeatures());
        // With automatic association deletion on, a binary association end with an owner takes its
        // whole association along; an end without owner, or with two or more other ends as in a
        // ternary association, is deleted alone so the remaining association survives.
        if (getRuntimeEnvironment().getSettings().autoDeleteAssociations()) {
            for (IUmlAssociationEnd end : getAssociations()) {
                // falls das Gegenende gelöscht wird, soll auch das Assoziationsobjekt
                // selbst gelöscht werden
                IUmlElement association = end.getOwner();
                if (association == null || end.getOtherEnds().size() > 1) {
                    dependentList.add(end);
                } else {
                    dependentList.add(association);
                }
            }
        } else {
            // Without the setting only the ends attached to this classifier are listed, and the
            // associations themselves stay.
            dependentList.addAll(getAssociations());
        }
    }

    @Override
    protected void addContainedElements(List<IUmlModelElement> containedElements) {
        super.addContainedElements(containedElements);
        // Features count as contained elements in addition to whatever the superclass adds.
        containedElements.addAll(getFeatures());
    }

    @Override
    protected boolean refreshElement() {
        // The compound |= evaluates its right side every time, so each refresh runs even after an
        // earlier one has reported a change; refreshes of lists never loaded return false without
        // touching the store.
        boolean isStructurallyChanged = super.refreshElement();
        isStructurallyChanged |= implementationHelper.refresh();
        isStructurallyChanged |= refreshIsPersistent();
        isStructurallyChanged |= refreshAssociationEnds();
        isStructurallyChanged |= refreshFeatures();
        isStructurallyChanged |= refreshClassifierRelationships();
        return isStructurallyChanged;
    }

    public final void addGeneralization(IUmlGeneralization generalization) {
        implementationHelper.addGeneralization(generalization);
    }

    public final void addSpecialization(IUmlGeneralization generalization) {
        implementationHelper.addSpecialization(generalization);
    }

    /**
     * Package-private entry point for association ends; an end already present is not inserted
     * again but an AssociationConnectedHint is sent for it.
     */
    void addAssociationEnd(UmlAssociationEnd associationEnd) {
        loadAssociationEndsIfNotYetLoaded();
        if (!associationEnds.containsElement(associationEnd)) {
            associationEnds.insertElement(associationEnd);
        } else {
            // associated properties have changed
            notifyObservers(new AssociationConnectedHint(associationEnd));
        }
    }

    private void loadFeaturesIfNotYetLoaded() {
        if (featuresAreLoaded) {
            return;
        }
        // The flag is set before refreshFeatures because that method returns at once while the
        // flag is false.
        featuresAreLoaded = true;
        refreshFeatures();
    }

    /**
     * Snapshots and clears every existing container, loads all features from the store, sorts each
     * element into the list of its kind and reinserts; features of kinds without a container are
     * dropped.
     */
    private boolean refreshFeatures() {
        if (!featuresAreLoaded) {
            return false;
        }
        List<IUmlAttribute> oldAttributes = null;
        List<IUmlAttribute> attributeList = null;
        List<IUmlOperation> oldOperations = null;
        List<IUmlOperation> operationList = null;
        List<IUmlReception> oldReceptions = null;
        List<IUmlReception> receptionList = null;
        List<IUmlAssociationEnd> oldConnections = null;
        List<IUmlAssociationEnd> connectionList = null;
        if (attributes != null) {
            oldAttributes = new ArrayList<IUmlAttribute>(attributes.getElementList());
            attributeList = new ArrayList<IUmlAttribute>();
            // The containers are emptied before loading, so features are always reinserted, unlike
            // association ends, which are only replaced when a change is found.
            attributes.removeAll();
        }
        if (operations != null) {
            oldOperations = new ArrayList<IUmlOperation>(operations.getElementList());
            operationList = new ArrayList<IUmlOperation>();
            operations.removeAll();
        }
        if (receptions != null) {
            oldReceptions = new ArrayList<IUmlReception>(receptions.getElementList());
            receptionList = new ArrayList<IUmlReception>();
            receptions.removeAll();
        }
        if (connections != null) {
            oldConnections = new ArrayList<IUmlAssociationEnd>(connections.getElementList());
            connectionList = new ArrayList<IUmlAssociationEnd>();
            connections.removeAll();
        }
        UmlClassifierBaseFactory factory = (UmlClassifierBaseFactory) getBaseFactory();
        // The factory returns stored references that the element factory turns into model elements
        // in stored order.
        List<IUmlElement> features = getElementFactory().loadElements(factory.loadFeatures(getElementBase()));
        for (IUmlElement element : features) {
            if (element instanceof IUmlAttribute) {
                if (attributes != null) {
                    attributeList.add((IUmlAttribute) element);
                }
            } else if (element instanceof IUmlOperation) {
                if (operations != null) {
                    operationList.add((IUmlOperation) element);
                }
            } else if (element instanceof IUmlReception) {
                if (receptions != null) {
                    receptionList.add((IUmlReception) element);
                }
            } else if (element instanceof IUmlAssociationEnd) {
                if (connections != null) {
                    connectionList.add((IUmlAssociationEnd) element);
                }
            }
        }
        // Once one kind reports a change the remaining comparisons are skipped, but every
        // container is still refilled.
        boolean isStructurallyModified = false;
        if (attributes != null) {
            attributes.insertElements(attributeList);
            if (!isStructurallyModified) {
                isStructurallyModified = checkChanges(oldAttributes, attributeList);
            }
        }
        if (operations != null) {
            operations.insertElements(operationList);
            if (!isStructurallyModified) {
                isStructurallyModified = checkChanges(oldOperations, operationList);
            }
        }
        if (receptions != null) {
            receptions.insertElements(receptionList);
            if (!isStructurallyModified) {
                isStructurallyModified = checkChanges(oldReceptions, receptionList);
            }
        }
        if (connections != null) {
            connections.insertElements(connectionList);
            if (!isStructurallyModified) {
                isStructurallyModified = checkChanges(oldConnections, connectionList);
            }
        }
        return isStructurallyModified;
    }

    private void loadAssociationEndsIfNotYetLoaded() {
        if (associationEndsAreLoaded) {
            return;
        }
        associationEndsAreLoaded = true;
        refreshAssociationEnds();
    }

    /**
     * Compares stored ends with the current container content and replaces the container only when
     * checkChanges reports a difference, so an unchanged list keeps its contents.
     */
    private boolean refreshAssociationEnds() {
        if (!associationEndsAreLoaded) {
            return false;
        }
        UmlClassifierBaseFactory classifierfactory = (UmlClassifierBaseFactory) getBaseFactory();
        List newAssociationEnds = getElementFactory().loadElements(classifierfactory.loadAssociationEnds(getElementBase()));
        // The old list is read before removeAll so the comparison sees the previous state.
        List<IUmlAssociationEnd> oldAssociationEnds = associationEnds.getElementList();
        if (checkChanges(oldAssociationEnds, newAssociationEnds)) {
            // Struktur hat sich geändert
            associationEnds.removeAll();
            associationEnds.insertElements(newAssociationEnds);
            return true;
        }
        return false;
    }

    private void loadClassifierRelationshipsIfNotYetLoaded() {
        if (classifierRelationshipsAreLoaded) {
            return;
        }
        classifierRelationshipsAreLoaded = true;
        refreshClassifierRelationships();
    }

    /**
     * Instance-of relationships follow the same compare-then-replace scheme as association ends.
     */
    private boolean refreshClassifierRelationships() {
        if (!classifierRelationshipsAreLoaded) {
            return false;
        }
        UmlClassifierBaseFactory classifierfactory = (UmlClassifierBaseFactory) getBaseFactory();
        List newClassifierRelationships = getElementFactory().loadElements(classifierfactory.loadClassifierRelationships(getElementBase()));
        List<IUmlInstanceOfRelationship> oldClassifierRelationships = classifierRelationships.getElementList();
        if (checkChanges(oldClassifierRelationships, newClassifierRelationships)) {
            // Struktur hat sich geändert
            classifierRelationships.removeAll();
            classifierRelationships.insertElements(newClassifierRelationships);
            return true;
        }
        return false;
    }

    @Override
    protected void addReachableObjects(UmlElementCollector elements) {
        super.addReachableObjects(elements);
        implementationHelper.addReachableElements(elements);
        elements.add(associationEnds);
        elements.add(classifierRelationships);
        elements.add(attributes);
        elements.add(operations);
        elements.add(receptions);
        elements.add(connections);
    }

    @Override
    protected void doCheckConsistency(List<UmlWellformednessError> errors) {
        // The superclass and helper checks run first, then feature checks in fixed order; each
        // check only appends to errors.
        super.doCheckConsistency(errors);
        implementationHelper.checkConsistency(errors);
        // Prüfung der Features
        checkFeaturesIfInstantiated(errors);
        checkFeaturesIfTemplateParameter(errors);
        checkUniqueFeatureNames(errors);
        checkUniqueSignatures(errors);
        checkCorrectAttributeNames(errors);
        checkSpecification(errors);
    }

    private void checkUniqueFeatureNames(List<UmlWellformednessError> errors) {
        // Attribute names and connection names are checked separately, so an attribute and a
        // connection with the same name are not reported here.
        if (!getAttributes().isEmpty()) {
            checkUniqueStructuralFeatureNames(errors, new ArrayList<IUmlStructuralFeature>(getAttributes()),
                                              UmlWellformednessErrorKind.ATTRIBUTE_NAME_NOT_UNIQUE_ERROR);
        }
        if (!getConnections().isEmpty()) {
            checkUniqueStructuralFeatureNames(errors, new ArrayList<IUmlStructuralFeature>(getConnections()),
                                              UmlWellformednessErrorKind.ASSICIATION_END_NAME_NOT_UNIQUE_ERROR);
        }
    }

    private void checkUniqueStructuralFeatureNames(List<UmlWellformednessError> errors, List<IUmlStructuralFeature> features,
            UmlWellformednessErrorKind errorKind) {
        // Fewer than two features cannot hold a duplicate.
        if (features.size() <= 1) {
            return;
        }
        Set<String> names = new HashSet<String>();
        for (Iterator<IUmlStructuralFeature> iter = features.iterator(); iter.hasNext();) {
            IUmlStructuralFeature feature = iter.next();
            String featureName = feature.getName();
            // Empty names are exempt; with names a, empty, a, empty only the second a is reported.
            // A null name would fail on length.
            if (featureName.length() == 0) {
                // leere Namen werden nicht überprüft
                continue;
            }
            // The first occurrence is accepted and each later repeat is reported, so three
            // features named a give two errors.
            if (!names.add(featureName)) {
                errors.add(new UmlWellformednessError(this, feature, errorKind));
            }
        }
    }

    private void checkUniqueSignatures(List<UmlWellformednessError> errors) {
        if (!getOperations().isEmpty()) {
            // Raw ArrayList copies let operation and reception lists pass as behavioral feature
            // lists.
            checkUniqueSignatures(new ArrayList(getOperations()), UmlWellformednessErrorKind.OPERATION_SIGNATURE_NOT_UNIQUE_ERROR,
                                  errors);
        }
        if (!getReceptions().isEmpty()) {
            checkUniqueSignatures(new ArrayList(getReceptions()), UmlWellformednessErrorKind.RECEPTION_SIGNATURE_NOT_UNIQUE_ERROR,
                                  errors);
        }
    }

    private void checkUniqueSignatures(List<IUmlBehavioralFeature> features, UmlWellformednessErrorKind error,
            List<UmlWellformednessError> errors) {
        // Every feature is compared with every other by identity and signature; each feature with
        // at least one match gets one error, so a duplicate pair produces two errors, one per
        // feature.
        for (IUmlBehavioralFeature feature : features) {
            for (IUmlBehavioralFeature possibleDuplicate : features) {
                if (feature != possibleDuplicate && feature.hasSameSignature(possibleDuplicate)) {
                    errors.add(new UmlWellformednessError(this, feature, error));
                    break;
                }
            }
        }
    }

    /**
     * Cross-checks three name sets pairwise: attributes against owned elements, attributes against
     * opposite association end names, owned elements against opposite association end names.
     */
    private void checkCorrectAttributeNames(List<UmlWellformednessError> errors) {
        List<String> attributeNames = getAttributeNames();
        List<String> nestedElementNames = getOwnedElementNames();
        List<String> oppositeAssociationEndNames = getOppositeAssociationEndNames();
        checkUniqueObjects(attributeNames, nestedElementNames, errors,
                           UmlWellformednessErrorKind.ATTRIBUTE_NAME_EQUALS_NESTED_ELEMENT_NAME_ERROR);
        checkUniqueObjects(attributeNames, oppositeAssociationEndNames, errors,
                           UmlWellformednessErrorKind.ATTRIBUTE_NAME_EQUALS_ASSOCIATION_END_NAME_ERROR);
        checkUniqueObjects(nestedElementNames, oppositeAssociationEndNames, errors,
                           UmlWellformednessErrorKind.ASSOCIATION_END_NAME_EQULAS_NESTED_ELEMENT_NAME_ERROR);
    }

    protected final List<String> getAttributeNames() {
        // Empty attribute names are left out, so they can never cause a clash in
        // checkUniqueObjects.
        if (getAttributes().isEmpty()) {
            return Collections.emptyList();
        }
        List<String> attributeNames = new ArrayList<String>();
        for (IUmlAttribute attribute : getAttributes()) {
            String attributeName = attribute.getName();
            if (attributeName.length() > 0) {
                attributeNames.add(attributeName);
            }
        }
        return attributeNames;
    }

    private List<String> getOwnedElementNames() {
        // Owned element names are collected the same way, skipping empty names.
        if (getOwnedElements().isEmpty()) {
            return Collections.emptyList();
        }
        List<String> nestedElementNames = new ArrayList<String>();
        for (IUmlModelElement nestedElement : getOwnedElements()) {
            String nestedElementName = nestedElement.getName();
            if (nestedElementName.length() > 0) {
                nestedElementNames.add(nestedElementName);
            }
        }
        return nestedElementNames;
    }

    private List<String> getOppositeAssociationEndNames() {
        // Own associations decide whether to look further; the names collected are those of the
        // other ends, which name this classifier's neighbours.
        if (getAssociations().isEmpty()) {
            return Collections.emptyList();
        }
        List<String> opositeAssociationEndNames = new ArrayList<String>();
        for (IUmlAssociationEnd oppositeAssociationEnd : getOppositeAssociationEnds()) {
            String oppositeAssiociationEndName = oppositeAssociationEnd.getName();
            if (oppositeAssiociationEndName.length() > 0) {
                opositeAssociationEndNames.add(oppositeAssiociationEndName);
            }
        }
        return opositeAssociationEndNames;
    }

    protected final void checkUniqueObjects(List objects, List comparisonObjects, List<UmlWellformednessError> errors,
            UmlWellformednessErrorKind errorKind) {
        // Stops after the first element found in comparisonObjects, so each call adds at most one
        // error; for the String lists passed in this class the model-element branch is not taken
        // and the error names only this classifier.
        for (Object object : objects) {
            if (comparisonObjects.contains(object)) {
                if (object instanceof IUmlModelElement) {
                    errors.add(new UmlWellformednessError(this, (IUmlModelElement) object, errorKind));
                } else {
                    errors.add(new UmlWellformednessError(this, errorKind));
                }
                return;
            }
        }
    }

    private void checkSpecification(List<UmlWellformednessError> errors) {
        // Interfaces, classifiers without operations and abstract classifiers are exempt, since
        // they need not implement anything.
        if (this instanceof IUmlInterface) {
            return;
        } else if (!(this instanceof IUmlClassifierFeaturingOperations)) {
            return;
        }
        if (isAbstract()) {
            return;
        }
        // get abstract parents
        List<IUmlGeneralizableElement> abstractParents = getAllAbstractParents();
        // Each abstract ancestor with operations is checked for abstract operations this
        // classifier fails to implement; at most one error per ancestor, naming the first such
        // operation.
        for (IUmlGeneralizableElement abstractParentElement : abstractParents) {
            if (!(abstractParentElement instanceof IUmlClassifierFeaturingOperations)) {
                continue;
            }
            IUmlClassifierFeaturingOperations parent = (IUmlClassifierFeaturingOperations) abstractParentElement;
            IUmlOperation notImplementedOperation = getUnimplementedParentOperation(parent);
            if (notImplementedOperation != null) {
                errors.add(new UmlWellformednessError(this, notImplementedOperation,
                                                      UmlWellformednessErrorKind.SPECIFICATION_OPERATIONS_NOT_IMPLEMENTED_ERROR));
            }
        }
        // Second pass: each specification realized directly or through an abstract ancestor must
        // have every operation implemented, again with at most one error per specification.
        List<IUmlClassifier> specifications = getAllSpecificationsToImplement();
        for (IUmlClassifier specification : specifications) {
            if (!(specification instanceof IUmlClassifierFeaturingOperations)) {
                continue;
            }
            IUmlClassifierFeaturingOperations classifier = (IUmlClassifierFeaturingOperations) specification;
            IUmlOperation notImplementedOperation = getUnimplementedSpecificationOperation(classifier);
            if (notImplementedOperation != null) {
                errors.add(new UmlWellformednessError(this, notImplementedOperation,
                                                      UmlWellformednessErrorKind.SPECIFICATION_OPERATIONS_NOT_IMPLEMENTED_ERROR));
            }
        }
    }

    private List<IUmlClassifier> getAllSpecificationsToImplement() {
        // getSpecifications returns a fresh list, so appending inherited specifications here does
        // not change any stored state.
        List<IUmlClassifier> allSpecifications = getSpecifications();
        List<IUmlGeneralizableElement> allAbstractParents = getAllAbstractParents();
        for (IUmlGeneralizableElement anAbstractParentElement : allAbstractParents) {
            if (!(anAbstractParentElement instanceof IUmlClassifier)) {
                continue;
            }
            IUmlClassifier anAbstractParent = (IUmlClassifier) anAbstractParentElement;
            List<IUmlClassifier> inheritedSpecifications = anAbstractParent.getSpecifications();
            for (IUmlClassifier inheritedSpecification : inheritedSpecifications) {
                if (allSpecifications.contains(inheritedSpecification)) {
                    continue;
                }
                allSpecifications.add(inheritedSpecification);
            }
        }
        return allSpecifications;
    }

    private IUmlOperation getUnimplementedSpecificationOperation(IUmlClassifierFeaturingOperations specification) {
        // Every operation of the specification, inherited ones included, must be implemented, not
        // only abstract ones.
        for (IUmlOperation operation : specification.getAllOperations()) {
            if (!implementsOperation(operation)) {
                return operation;
            }
        }
        return null;
    }

    private IUmlOperation getUnimplementedParentOperation(IUmlClassifierFeaturingOperations parent) {
        for (IUmlOperation operation : parent.getAllOperations()) {
            // Concrete operations of an abstract parent are already implementations, so only its
            // abstract operations need a match.
            if (!operation.isAbstract()) {
                continue;
            }
            if (!implementsOperation(operation)) {
                return operation;
            }
        }
        return null;
    }

    private boolean implementsOperation(IUmlOperation operationToImplement) {
        // Searches this classifier's own and inherited operations, so a concrete operation
        // inherited from any ancestor satisfies the requirement; abstract candidates never count.
        for (IUmlOperation operation : getAllOperations()) {
            if (operation.isAbstract()) {
                continue;
            }
            if (operation.hasSameSignature(operationToImplement)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final List<IUmlClassifier> getSpecifications() {
        // Follows client dependencies that are realizations with a classifier supplier, adding
        // each realized classifier followed by all its classifier ancestors; realizing I2, which
        // extends I1, yields I2 then I1.
        List<IUmlClassifier> specifications = new ArrayList<IUmlClassifier>();
        for (IUmlDependency dependency : getClientDependencies()) {
            IUmlModelElement target = dependency.getSupplier();
            if (dependency instanceof IUmlRealization && target instanceof IUmlClassifier) {
                IUmlClassifier classifier = (IUmlClassifier) target;
                // A supplier already in the list, for example as an ancestor of an earlier
                // realization, is skipped along with its ancestors, which were added then.
                if (specifications.contains(classifier)) {
                    continue;
                }
                specifications.add(classifier);
                addAllParents(classifier, specifications);
            }
        }
        return specifications;
    }

    public List<IUmlClassifier> getAllSpecifications() {
        // Unlike getAllSpecificationsToImplement, this merges the specifications of every
        // ancestor, not just abstract ones, keeping the first occurrence of each.
        List<IUmlClassifier> specifications = getSpecifications();
        List<IUmlGeneralizableElement> parentElements = getAllParents();
        for (IUmlGeneralizableElement anParentElement : parentElements) {
            if (!(anParentElement instanceof IUmlClassifier)) {
                continue;
            }
            IUmlClassifier anParent = (IUmlClassifier) anParentElement;
            List<IUmlClassifier> parentsSpecifications = anParent.getSpecifications();
            for (IUmlClassifier inheritedSpecification : parentsSpecifications) {
                if (specifications.contains(inheritedSpecification)) {
                    continue;
                }
                specifications.add(inheritedSpecification);
            }
        }
        return specifications;
    }

    /**
     * Appends the classifier ancestors of the given classifier that are not yet in the list, in
     * getAllParents order.
     */
    private void addAllParents(IUmlClassifier classifier, List<IUmlClassifier> parents) {
        List<IUmlGeneralizableElement> entireParents = classifier.getAllParents();
        for (IUmlGeneralizableElement anEntireParentElement : entireParents) {
            if (!(anEntireParentElement instanceof IUmlClassifier)) {
                continue;
            }
            IUmlClassifier anEntireParent = (IUmlClassifier) anEntireParentElement;
            if (parents.contains(anEntireParent)) {
                continue;
            }
            parents.add(anEntireParent);
        }
    }

    @Override
    protected void addInvalidTemplateParameterRelationships(List<IUmlModelElement> dependentList) {
        // For a template parameter, relationships and association ends attached to this classifier
        // are reported along with those the superclass lists.
        super.addInvalidTemplateParameterRelationships(dependentList);
        dependentList.addAll(getGeneralizations());
        dependentList.addAll(getSpecializations());
        dependentList.addAll(getAssociations());
        dependentList.addAll(getRelationshipsToInstances());
    }

    private void checkFeaturesIfTemplateParameter(List<UmlWellformednessError> errors) {
        // A classifier used as a template parameter must own no features; any feature gives a
        // single error.
        if (!isTemplateParameter()) {
            return;
        }
        if (!getFeatures().isEmpty()) {
            errors.add(new UmlWellformednessError(this, UmlWellformednessErrorKind.TEMPLATE_PARAMETER_FEATURES_ERROR));
        }
    }

    private void checkFeaturesIfInstantiated(List<UmlWellformednessError> errors) {
        // An instantiated classifier takes its operations from the template, so owning features
        // itself is a single well-formedness error.
        if (!isInstantiated()) {
            return;
        }
        if (!getFeatures().isEmpty()) {
            errors.add(new UmlWellformednessError(this, UmlWellformednessErrorKind.BOUND_ELEMENTS_FEATURES_ERROR));
        }
    }

    @Override
    protected void addIncomingRelationships(List<IUmlRelationship> list) {
        // Specializations point at this classifier as the parent, so they count as incoming.
        super.addIncomingRelationships(list);
        list.addAll(getSpecializations());
    }

    @Override
    protected void addOutgoingRelationships(List<IUmlRelationship> list) {
        // Generalizations point from this classifier to its parents, and instance-of relationships
        // are listed with them as outgoing.
        super.addOutgoingRelationships(list);
        list.addAll(getGeneralizations());
        list.addAll(getRelationshipsToInstances());
    }
}
