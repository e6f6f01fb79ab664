/*
 * Supplies a read-only IUmlModelElement for elements backed by a constant element base instead of
 * an editable model. Queries answer with fixed values: no model, no namespace, and empty lists for
 * relationships, stereotypes, tagged values and diagrams. Every display or qualified name falls
 * back to getName(). Each setter and garbage collection fails through
 * Assertions.assertState(false, ...), while delete and refresh calls do nothing and report false.
 * The only live state is the observer list and a counter that can hold back notifications, so
 * observers can still be attached and updated even though the element never changes.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.implementation.ObserverList;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.utils.Assertions;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * This is a brain-dead implementation of IUmlModelElement, which
 * serves as a convenient base class for constant UML model elements.
 */
public abstract class UmlConstantModelElement implements IUmlModelElement {
    /**
     * Held as the constant base type; getElementBase() and getGUID() read from it, and
     * getKeyForGCPool() uses it as the pool key.
     */
    private ConstantElementBase elementBase;
    private UmlRuntimeEnvironment runtimeEnvironment;
    /**
     * Created in the constructor from the runtime environment's dispatcher, and shared by
     * attachObserver, detachObserver and update.
     */
    private ObserverList observerList;
    /**
     * Nesting depth of disableObserverNotification() calls; update() notifies observers only while
     * it is zero, so two disables need two enables before observers are notified again.
     */
    private int notificationLockCounter = 0;

    /**
     * Create a constant element wrapper for a constant element base.
     * @param elementBase The constant element base.
     * @param runtimeEnvironment the runtime environment
     */
    public UmlConstantModelElement(ConstantElementBase elementBase, UmlRuntimeEnvironment runtimeEnvironment) {
        // The base must report no write access. This is checked before any field is set, so a
        // writable base fails construction instead of yielding an element that claims to be
        // constant.
        Assertions.assertState(!elementBase.hasWriteAccess()); // Constant elements require the constant element base!
        this.elementBase = elementBase;
        this.runtimeEnvironment = runtimeEnvironment;
        this.observerList = new ObserverList(runtimeEnvironment.getDispatcher());
    }

    public final boolean isNewElement() { return false; }

    /**
     * Constant elements belong to no model, so callers must handle a null model.
     */
    public final IUmlModel getModel() { return null; }

    public final UmlRuntimeEnvironment getRuntimeEnvironment() { return runtimeEnvironment; }

    public final UmlElementBase getElementBase() { return elementBase; }

    public final boolean canBeDeleted() { return false; }

    /**
     * Deletion is refused: every delete variant returns false, isDeleted() stays false and
     * undeleteElement() does nothing.
     */
    public final boolean delete() { return false; }

    public final boolean isDeleted() { return false; }

    public final boolean deleteElement() { return false; }

    public final boolean canUndelete() { return false; }

    public final void undeleteElement() {}

    /**
     * Refresh requests are ignored because the constant base has nothing to reload; refresh()
     * forwards to the recursive form, which is empty.
     */
    public final void mustBeRefreshed() {}

    public final void refresh() { refresh(false); }

    public final void refresh(boolean recursive) {}

    public final void attachObserver(Observing observer) {
        observerList.attachObserver(observer);
    }
                                                               
    public final void detachObserver(Observing observer) {
        observerList.detachObserver(observer);
    }

    /**
     * The element always adds itself to the hint, even while notification is locked; only the
     * observer call is skipped, and enabling again does not replay skipped hints.
     */
    public final void update(UpdateHint hint) {
        hint.addElement(this);
        if (notificationLockCounter == 0) {
            observerList.notifyObservers(hint);
        }
    }

    public void disableObserverNotification() {
        notificationLockCounter++;
    }

    /**
     * Extra enable calls at zero are ignored instead of driving the counter negative, so an
     * unbalanced enable cannot cancel a later disable in advance.
     */
    public void enableObserverNotification() {
        if (notificationLockCounter > 0) {
            notificationLockCounter--;
        }
    }

    /**
     * Always reported as reachable and never contributes reachables, so a reachability sweep keeps
     * it; setMarkedReachable ignores its argument.
     */
    public final boolean isMarkedReachable() { return true; }

    public final void setMarkedReachable(boolean reachable) {}

    public final void collectReachableObjects(Collection reachables) { /* nothing reachable */ }

    public void collectReachableObjectsRecursively(Collection<IUmlElement> reachables) { /* nothing reachable */ }

    /**
     * Any call fails the assertion unconditionally, because constant elements are not expected to
     * be collected.
     */
    public final void garbageCollected() {
        Assertions.assertState(false, "Constant model elements must not be garbage collected!");
    }

    /**
     * The pool key is the element base itself, so two wrappers over the same base share one key.
     */
    public final Object getKeyForGCPool() { return getElementBase(); }

    public List getPossibleNamespaceClasses() { return Collections.EMPTY_LIST; }

    public IGUID getGUID() { return elementBase.getGUID(); }

    /**
     * Derived from getMetaclass(), which this abstract class does not implement, so each
     * subclass's metaclass decides the name.
     */
    public final String getTypeName() { return getMetaclass().getSimpleMetaclassName(); }

    /**
     * Every mutator follows this pattern: the state assertion always fails, so an attempt to
     * change a constant element aborts through Assertions instead of being silently dropped.
     */
    public final void setName(String name) { Assertions.assertState(false, "Constant model elements cannot be changed!"); }

    /**
     * The locale is ignored, so the same name is returned for every language.
     */
    public String getName(Locale language) { return getName(); }

    public void setName(String name, Locale language) { Assertions.assertState(false, "Constant model elements cannot be changed!"); }

    public String getDocumentation(Locale language) { return getDocumentation(); }

    public void setDocumentation(String documentation, Locale language) { Assertions.assertState(false, "Constant model elements cannot be changed!"); }

    public boolean isDerived() { return false; }

    public void setDerived(boolean derived) { Assertions.assertState(false, "Constant model elements cannot be changed!"); }

    /**
     * All display and qualified name variants reduce to the plain name because there is no
     * namespace to qualify it; an element named X has the qualified name X.
     */
    public final String getDisplayName() { return getName(); }

    public final String getQualifiedName() { return getName(); }

    public final String getQualifiedDisplayName() { return getName(); }

    public String getPureDisplayName() { return getName(); }

    public String getPureQualifiedDisplayName() { return getName(); }

    public final String getUniqueDisplayName() { return getName(); }

    public List<IUmlModelElement> getContainedElements() { return Collections.emptyList(); }

    public List<IUmlModelElement> getAllContainedElements() { return Collections.emptyList(); }

    /**
     * Returns null rather than an empty list, since no namespace exists to form a cycle.
     */
    public final List<IUmlModelElement> detectNamespaceCycle() { return null; }

    public final IUmlElementOwnership getElementOwnershipToNamespace() { return null; }

    public final IUmlNamespace getNamespace() { return null; }

    /**
     * Always null, because getNamespace() is final and returns null.
     */
    public IUmlNamespace getImplicitNamespace() { return getNamespace(); }

    public final boolean isInNamespace(IUmlNamespace namespace) { return false; }

    /**
     * Documentation is the empty string, never null, and getDocumentation(Locale) returns the same
     * value for every locale.
     */
    public String getDocumentation() { return ""; }

    public final void setDocumentation(String documentation) { Assertions.assertState(false, "Constant model elements cannot be changed!"); }

    /**
     * The template queries describe a plain non-template element, with no parameters, binding or
     * arguments.
     */
    public IUmlTemplateParameter getTemplateParameterRelationshipToTemplate() { return null; }

    public List getTemplateParameters() { return Collections.EMPTY_LIST; }

    public void setPosition(IUmlTemplateParameter templateParameter, int pos) { Assertions.assertState(false, "Constant model elements cannot be changed!"); }

    public boolean isTemplate() { return false; }

    public boolean isTemplateParameter() { return false; }

    public boolean isInstantiated() { return false; }

    public IUmlBinding getBindingToTemplate() { return null; }

    public IUmlModelElement getInstantiatedTemplate() { return null; }

    public List<IUmlTemplateArgument> getTemplateArguments() { return Collections.emptyList(); }

    public final List getStateMachines() { return Collections.EMPTY_LIST; }

    public final void addStateMachine(IUmlStateMachine stateMachine) { Assertions.assertState(false, "Constant model elements cannot be changed!"); }

    public final void removeStateMachine(IUmlStateMachine stateMachine) { Assertions.assertState(false, "Constant model elements cannot be changed!"); }

    public final boolean hasStateMachine(IUmlStateMachine stateMachine) { return false; }

    public final List<IUmlStereotype> getStereotypes() { return Collections.emptyList(); }

    public final List<IUmlStereotype> getAssignableStereotypes() { return Collections.emptyList(); }

    public final void addStereotype(IUmlStereotype stereotype) { Assertions.assertState(false, "Constant model elements cannot be changed!"); }

    public final void removeStereotype(IUmlStereotype stereotype) { Assertions.assertState(false, "Constant model elements cannot be changed!"); }

    public final List<IUmlTagDefinition> getAllowedTagDefinitions() { return Collections.emptyList(); }

    public final List<IUmlTaggedValue> getTaggedValues() { return Collections.emptyList(); }

    public final IUmlTaggedValue getTaggedValue(IUmlTagDefinition tagDefinition) { return null; }

    public final void addTaggedValue(IUmlTaggedValue taggedValue) { Assertions.assertState(false, "Constant model elements cannot be changed!"); }

    public final void removeTaggedValue(IUmlTaggedValue taggedValue) { Assertions.assertState(false, "Constant model elements cannot be changed!"); }

    public final List<IUmlConstrainedElementRelationship> getConstrainedElementRelationshipsToConstraints() { return Collections.emptyList(); }

    public final List<IUmlAnnotatedElementRelationship> getAnnotatedElementRelationshipsToComments() { return Collections.emptyList(); }

    public final List<IUmlDependency> getClientDependencies() {
        return Collections.emptyList();
    }

    public final List<IUmlDependency> getSupplierDependencies() {
        return Collections.emptyList();
    }

    public List<IUmlFlow> getSourceFlows() { return Collections.emptyList(); }

    public List<IUmlFlow> getTargetFlows() { return Collections.emptyList(); }

    public final List<IUmlElementImport> getElementImportsFromPackages() {
        return Collections.emptyList();
    }

    public final List<IUmlElementResidence> getElementResidencesToContainers() {
        return Collections.emptyList();
    }

    public final List<UmlDiagramDescriptor> getAssignedDiagrams() { return Collections.emptyList(); }

    public final void assignDiagram(UmlDiagramDescriptor uriDescriptor) {
        Assertions.assertState(false, "Constant model elements cannot be changed!");
    }

    public final void removeDiagram(UmlDiagramDescriptor uriDescriptor) {
        Assertions.assertState(false, "Constant model elements cannot be changed!");
    }

    /**
     * toString() always uses the debug form, which here is just the name; subclasses may override
     * toString(boolean) but not toString().
     */
    public final String toString() { return toString(true); }

    public String toString(boolean debugInfo) { return getName(); }

    public final boolean isOtherDiagramAssigned(UmlDiagramDescriptor diagramDescriptor) { return false; }

    /**
     * No wellformedness errors are ever reported for a constant element.
     */
    public final List<UmlWellformednessError> checkConsistency() { return Collections.emptyList(); }

    public List<IUmlModelElement> getDependentElementsForTextualRepresentation(boolean isPrint) { return Collections.emptyList(); }

    public List<IUmlRelationship> getIncomingRelationships() { return Collections.emptyList(); }

    public List<IUmlRelationship> getOutgoingRelationships() { return Collections.emptyList(); }

    /**
     * No owner and no suitable namespace for any candidate, consistent with getNamespace()
     * returning null.
     */
    public IUmlModelElement getElementOwner() { return null; }

    public IUmlNamespace getSuitableNamespace(IUmlModelElement possibleNamespace) { return null; }
}
