/*
 * Models a UML artifact as a classifier that also tracks its implementation relationships. These
 * are loaded lazily from the artifact base factory into a container tied to the implementation
 * location added and removed hints. The first call to getRelationshipsToImplementationLocations or
 * addImplementationRelationship loads them, and refreshElement rereads them after the classifier
 * data. Deletion and incoming relationship queries use the same list and therefore trigger the
 * load; reachability adds the container without loading it.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.aris.common.uml.model.core.UmlClassifier;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.model.structure.base.UmlArtifactBaseFactory;

import java.util.List;

/**
 * Uml model class implementation for metaclass Artifact (from package Core).
 */
@SuppressWarnings("hiding")
public class UmlArtifact extends UmlClassifier implements IUmlArtifact {
    
    private UmlModelElementContainer<IUmlImplementationRelationship> implementationRelationships;
    private boolean implementationRelationshipsAreLoaded;

    public UmlArtifact(UmlElementDescriptor descriptor) {
        super(descriptor);
        implementationRelationships = new UmlModelElementContainer<IUmlImplementationRelationship>(this, IUmlArtifact.ImplementationLocationAddedHint.class, IUmlArtifact.ImplementationLocationRemovedHint.class);
        implementationRelationshipsAreLoaded = false;
        // A new artifact has nothing stored, so its empty list counts as loaded from the start.
        if (descriptor.isNewElement()) {
            implementationRelationshipsAreLoaded = true;
        }
    }
    
    @Override
    protected void addDependentElementsForDeletion(List<IUmlElement> result) {
        super.addDependentElementsForDeletion(result);
        // Deleting the artifact also deletes its implementation relationships, loading them first
        // if needed.
        result.addAll(getRelationshipsToImplementationLocations());
    }

    @Override
    protected boolean refreshElement() {
        // Both refreshes are called before the results are combined, so the relationships are
        // reread even when the superclass already reported a change.
        boolean changedSuper = super.refreshElement();
        boolean changedImplementationRelationships = refreshImplementationRelationships();
        return changedSuper || changedImplementationRelationships;
    }

    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlArtifact.class);
    }
    
    public List<UmlMetaclass> getPossibleNamespaceClasses() {
        // The allowed namespace metaclasses are looked up in NamespaceHierarchyInfo by the
        // Artifact metaclass that getMetaclass returns.
        return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
    }
    
    public List<IUmlImplementationRelationship> getRelationshipsToImplementationLocations() {
        loadImplementationRelationshipsIfNotYetLoaded();
        return implementationRelationships.getElementList();
    }

    final void addImplementationRelationship(IUmlImplementationRelationship relationship) {
        loadImplementationRelationshipsIfNotYetLoaded();
        // A relationship that is already present is not inserted again; observers still get an
        // added hint for it.
        if (!implementationRelationships.containsElement(relationship)) {
            implementationRelationships.insertElement(relationship);
        } else {
            notifyObservers(new IUmlArtifact.ImplementationLocationAddedHint(relationship));
        }
    }

    private void loadImplementationRelationshipsIfNotYetLoaded() {
        if (implementationRelationshipsAreLoaded) {
            return;
        }
        // Set first because refreshImplementationRelationships returns at once while the flag is
        // false.
        implementationRelationshipsAreLoaded = true;
        refreshImplementationRelationships();
    }

    private boolean refreshImplementationRelationships() {
        // Until first use there is nothing cached to compare, so no storage read happens and no
        // change is reported.
        if (!implementationRelationshipsAreLoaded) {
            return false;
        }
        List newRelationships = getElementFactory().loadElements(((UmlArtifactBaseFactory) getBaseFactory()).loadImplementationRelationships(getElementBase()));
        // The list is replaced as a whole, and only when checkChanges reports a difference.
        if (checkChanges(implementationRelationships.getElementList(), newRelationships)) {
            implementationRelationships.removeAll();
            implementationRelationships.insertElements(newRelationships);
            return true;
        }
        return false;
    }

    @Override
    protected void addReachableObjects(UmlElementCollector state) {
        super.addReachableObjects(state);
        state.add(implementationRelationships);
    }

    @Override
    protected void addIncomingRelationships(List<IUmlRelationship> result) {
        super.addIncomingRelationships(result);
        // The artifact's implementation relationships are also reported as its incoming
        // relationships.
        result.addAll(getRelationshipsToImplementationLocations());
    }
}
