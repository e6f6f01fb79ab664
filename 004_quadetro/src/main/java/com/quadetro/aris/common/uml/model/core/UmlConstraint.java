/*
 * Implements a UML constraint whose body expression and constrained-element relationships are
 * persisted through UmlConstraintBaseFactory. The body is loaded eagerly for existing elements.
 * The relationship list is loaded lazily on first access and then kept current by
 * refreshElement(). Body changes go through executeCommand so they can be undone, and
 * relationships are added from the relationship side through addConstrainedElement.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.base.UmlConstraintBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlConstraint extends UmlModelElement implements IUmlConstraint {
    /**
     * Starts as an empty expression, not null, so refreshConstraintData() can call equals on the
     * old value during the first load.
     */
    private UmlExpression body = UmlExpression.createEmpty();
    private UmlModelElementContainer<IUmlConstrainedElementRelationship> constrainedElements = new UmlModelElementContainer<IUmlConstrainedElementRelationship>(this, ConstrainedElementAddedHint.class, ConstrainedElementRemovedHint.class);
    /**
     * False until the relationship list is first read from the base; new elements start as loaded
     * because nothing is persisted for them yet.
     */
    private boolean constrainedElementsAreLoaded = false;

    public UmlConstraint(UmlElementDescriptor elementDescriptor) {
        super(elementDescriptor);
        if (elementDescriptor.isNewElement()) {
            constrainedElementsAreLoaded = true;
        } else {
            refreshConstraintData();
        }
    }

    /**
     * Reloads the body and returns true only if it differs from the previous one, which lets
     * refreshElement() report the change.
     */
    private boolean refreshConstraintData() {
        UmlExpression oldBody = body;
        body = ((UmlConstraintBaseFactory)getBaseFactory()).loadBody(getElementBase());
        Assertions.assertNotNull(body, "UmlConstraintBaseFactory.loadBody() darf nicht null zurück liefern!");
        return !oldBody.equals(body);
    }

    public final UmlMetaclass getMetaclass() {
        return UmlMetaclass.fromRuntimeInterface(IUmlConstraint.class);
    }

    public UmlExpression getBody() {
        return body;
    }

    /**
     * The old body is captured before the command runs so that undo restores it; setBodyImpl
     * returns false for an equal body, so the command reports no change.
     */
    public void setBody(final UmlExpression body) {
        final UmlExpression oldBody = getBody();
        executeCommand(new AbstractCommand() {
            @Override
            protected boolean execute() {
                return setBodyImpl(body);
            }

            @Override
            protected void undo() {
                setBodyImpl(oldBody);
            }
        });
    }

    /**
     * Order matters here: the field is updated and stored before observers are notified, so an
     * observer that reads getBody() sees the new value.
     */
    private boolean setBodyImpl(UmlExpression body) {
        if (body.equals(this.body))
            return false;
        this.body = body;
        ((UmlConstraintBaseFactory)getBaseFactory()).storeBody(getElementBase(), body);
        notifyObservers(new BodyChangedHint());
        return true;
    }

    /**
     * Reading the list triggers the lazy load.
     */
    public List<IUmlConstrainedElementRelationship> getRelationshipsToConstrainedElements() {
        loadConstrainedElementsIfNotYetLoaded();
        return constrainedElements.getElementList();
    }

    /**
     * The relationship's constraint must be this element. Loading first makes the duplicate check
     * also see persisted relationships; a duplicate is not inserted again but still produces an
     * added hint.
     */
    void addConstrainedElement(IUmlConstrainedElementRelationship constrainedElementRelationship) {
        Assertions.assertArgument(constrainedElementRelationship.getConstraint() == this, "Diese Zusicherung ist nicht die Quelle der Beziehung!");
        loadConstrainedElementsIfNotYetLoaded();
        if (!constrainedElements.containsElement(constrainedElementRelationship))
            constrainedElements.insertElement(constrainedElementRelationship);
        else
            notifyObservers(new ConstrainedElementAddedHint(constrainedElementRelationship));
    }

    private void loadConstrainedElementsIfNotYetLoaded() {
        if (constrainedElementsAreLoaded)
            return;
        // refreshConstrainedElements() returns early while this flag is false, so the flag must be
        // set before the call for the load to happen at all; it also stops re-entry from loading
        // again.
        constrainedElementsAreLoaded = true; // Set this first to prevent endless loops!!!
        refreshConstrainedElements();
    }

    /**
     * Replaces the whole list only when checkChanges reports a difference; an unloaded list stays
     * unloaded and reports no change.
     */
    private boolean refreshConstrainedElements() {
        if (!constrainedElementsAreLoaded)
            return false; // nothing to do if not loaded!
        List newConstrainedElementRelationships = getElementFactory().loadElements(((UmlConstraintBaseFactory)getBaseFactory()).loadConstrainedElements(getElementBase()));
        if (checkChanges(constrainedElements.getElementList(), newConstrainedElementRelationships)) {
            constrainedElements.removeAll();
            constrainedElements.insertElements(newConstrainedElementRelationships);
            return true;
        } else {
            return false;
        }
    }

    protected boolean refreshElement() {
        boolean changed = super.refreshElement();
        // The refresh call sits left of || so it always runs; if it were on the right, an already
        // true changed would skip it by short-circuit evaluation.
        changed = refreshConstraintData() || changed;
        changed = refreshConstrainedElements() || changed;
        return changed;
    }

    protected void addDependentElementsForDeletion(List<IUmlElement> elementsToDelete) {
        super.addDependentElementsForDeletion(elementsToDelete);
        // Uses the getter so that unloaded relationships are loaded too and deleted along with the
        // constraint.
        elementsToDelete.addAll(getRelationshipsToConstrainedElements());
    }

    public List<UmlMetaclass> getPossibleNamespaceClasses() {
        return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
    }

    protected void addReachableObjects(UmlElementCollector reachableElementsSet) {
        super.addReachableObjects(reachableElementsSet);
        // The container itself is added, which keeps its relationships reachable.
        reachableElementsSet.add(constrainedElements);
    }

    protected void addOutgoingRelationships(List<IUmlRelationship> outgoingRelationships) {
        super.addOutgoingRelationships(outgoingRelationships);
        // Constrained-element relationships count as outgoing because the constraint is their
        // source.
        outgoingRelationships.addAll(getRelationshipsToConstrainedElements());
    }
}
