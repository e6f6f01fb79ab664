/*
 * Builds and caches, per UML element type, sets of ATypeNumTriple keys for several purposes:
 * one-step and multi-step connections, their copy and diagram-copy variants, reorg connections and
 * implicit copy connections. Each public getter creates a HashSet on its first call, passes it to
 * a protected add... hook, wraps it as unmodifiable and stores it in a field, so later calls
 * return the same set. The hooks combine private helpers that each add one fixed triple.
 * Subclasses override the hooks, call super and then append their own triples. Two helpers and
 * isNestingRelevant act only when the type from getUmlRuntimeInterface is a subtype of Autonomous.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Subclasses must implement getUmlRuntimeInterface. To extend a set, a subclass overrides the
 * matching add... hook and calls super first, so the inherited triples stay in the result.
 */
public abstract class ATypeInfoModelElement {

    /**
     * Caches of the eight result sets, each null until its getter first runs. Once a set is built
     * it is never rebuilt, so a hook's output must not depend on state that changes after the
     * first call.
     */
    private Set<ATypeNumTriple> oneStepConnections = null;
    private Set<ATypeNumTriple> multiStepConnections = null;
    private Set<ATypeNumTriple> oneStepConnectionsForCopy = null;
    private Set<ATypeNumTriple> multiStepConnectionsForCopy = null;
    private Set<ATypeNumTriple> oneStepConnectionsForDiagramCopy = null;
    private Set<ATypeNumTriple> multiStepConnectionsForDiagramCopy = null;
    private Set<ATypeNumTriple> connectionsForReorg = null;
    private Set<ATypeNumTriple> impliciteConnections = null;

    private void addNamespace(HashSet<ATypeNumTriple> keys) {

        // Class.isAssignableFrom throws NullPointerException on null, so getUmlRuntimeInterface
        // must not return null. For a non-Autonomous type this helper adds nothing.
        if (Autonomous.class.isAssignableFrom(getUmlRuntimeInterface())) {
            keys.add(new ATypeNumTriple(418, 1, 0));
        }
    }


    private void addElementImportsFromPackages(HashSet<ATypeNumTriple> keys) {

        if (Autonomous.class.isAssignableFrom(getUmlRuntimeInterface())) {
            keys.add(new ATypeNumTriple(490, 0, 0));
        }
    }

    private void addConstraints(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(192, 0, 88));
    }

    private void addComments(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(423, 0, 186));
    }

    private void addTaggedValues(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(578, 1, 299));
    }

    private void addStereotypes(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(576, 1, 297));
    }

    /**
     * Each incoming/outgoing helper pair builds triples that differ only in the second constructor
     * argument: 0 in the incoming helper and 1 in the outgoing one.
     */
    private void addIncomingDependencies(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(425, 0, 0));
    }

    private void addOutgoingDependencies(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(425, 1, 0));
    }

    private void addIncomingAbstractions(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(511, 0, 0));
    }

    private void addOutgoingAbstractions(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(511, 1, 0));
    }

    private void addIncomingRealizations(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(458, 0, 0));
    }

    private void addOutgoingRealizations(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(458, 1, 0));
    }

    private void addIncomingUsages(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(360, 0, 0));
    }

    private void addOutgoingUsages(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(360, 1, 0));
    }

    private void addIncomingBindings(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(528, 0, 0));
    }

    private void addOutgoingBindings(HashSet<ATypeNumTriple> keys) {

        // This is the only triple in this class built with a fourth constructor argument, true;
        // its incoming counterpart uses the three-argument form.
        keys.add(new ATypeNumTriple(528, 1, 0, true));
    }

    private void addIncomingPermissions(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(536, 0, 0));
    }

    private void addOutgoingPermissions(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(536, 1, 0));
    }

    private void addTemplateParameters(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(527, 1, 0));
    }

    private void addTemplate(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(527, 0, 0));
    }

    private void addOutElementResidences(HashSet<ATypeNumTriple> keys) {

        keys.add(new ATypeNumTriple(554, 1, 0));
    }

    /**
     * Both hooks are empty here; ATypeInfoPackage fills addStateMachines. They take effect in both
     * the one-step and the reorg sets, because both base hooks call them.
     */
    protected void addStateMachines(HashSet<ATypeNumTriple> keys) {
    }

    protected void addFlows(HashSet<ATypeNumTriple> keys) {
    }

    /**
     * Makes 21 helper calls. Of these, 17 always add a triple, addNamespace and
     * addElementImportsFromPackages add one only for Autonomous types, and the state-machine and
     * flow hooks add nothing unless overridden. A non-Autonomous type with no overrides therefore
     * gets 17 triples.
     */
    protected void addOneStepConnections(HashSet<ATypeNumTriple> keys) {

        addStereotypes(keys);
        addNamespace(keys);
        addIncomingDependencies(keys);
        addOutgoingDependencies(keys);
        addIncomingAbstractions(keys);
        addOutgoingAbstractions(keys);
        addIncomingRealizations(keys);
        addOutgoingRealizations(keys);
        addIncomingUsages(keys);
        addOutgoingUsages(keys);
        addIncomingBindings(keys);
        addOutgoingBindings(keys);
        addIncomingPermissions(keys);
        addOutgoingPermissions(keys);
        addOutElementResidences(keys);
        addConstraints(keys);
        addComments(keys);
        addStateMachines(keys);
        addFlows(keys);
        addTemplate(keys);
        addElementImportsFromPackages(keys);
    }

    /**
     * Adds only tagged values and template parameters; getMultiStepConnections adds the stereotype
     * triple itself after calling this hook.
     */
    protected void addMultiStepConnections(HashSet<ATypeNumTriple> keys) {

        addTaggedValues(keys);
        addTemplateParameters(keys);
    }

    /**
     * Takes three of the one-step helpers: namespace, stereotypes and outgoing bindings.
     * Constraints go instead to the multi-step copy set, alongside tagged values and template
     * parameters.
     */
    protected void addOneStepConnectionsForCopy(HashSet<ATypeNumTriple> keys) {

        addNamespace(keys);
        addStereotypes(keys);
        addOutgoingBindings(keys);
    }

    protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> keys) {

        addConstraints(keys);
        addTaggedValues(keys);
        addTemplateParameters(keys);
    }

    /**
     * Calls the copy hook through dynamic dispatch, so any subclass override of
     * addOneStepConnectionsForCopy also changes the diagram-copy set. For example,
     * ATypeInfoParameter's type triple appears in both sets.
     */
    protected void addOneStepConnectionsForDiagramCopy(HashSet<ATypeNumTriple> keys) {

        addOneStepConnectionsForCopy(keys);
    }

    /**
     * Also dispatches to overrides of addMultiStepConnections, but the result lacks the stereotype
     * triple that getMultiStepConnections adds after that hook.
     */
    protected void addMultiStepConnectionsForDiagramCopy(HashSet<ATypeNumTriple> keys) {

        addMultiStepConnections(keys);
    }

    /**
     * Empty here, so getImplicitConnectionsForCopy yields an empty set unless a subclass overrides
     * this hook.
     */
    protected void addImpliciteConnectionsForCopy(HashSet<ATypeNumTriple> keys) {
    }

    /**
     * Compared with addOneStepConnections, this drops the six incoming helpers, outgoing element
     * residences and element imports from packages. It adds tagged values and template parameters
     * instead.
     */
    protected void addConnectionsForReorg(HashSet<ATypeNumTriple> keys) {

        addStereotypes(keys);
        addNamespace(keys);
        addOutgoingDependencies(keys);
        addOutgoingAbstractions(keys);
        addOutgoingRealizations(keys);
        addOutgoingUsages(keys);
        addOutgoingBindings(keys);
        addOutgoingPermissions(keys);
        addConstraints(keys);
        addComments(keys);
        addStateMachines(keys);
        addFlows(keys);
        addTemplate(keys);
        addTaggedValues(keys);
        addTemplateParameters(keys);
    }

    /**
     * Read by addNamespace, addElementImportsFromPackages, getMetaclass and isNestingRelevant. It
     * must return the same class on every call, because the result of the Autonomous check is
     * frozen into the cached sets.
     */
    protected abstract Class getUmlRuntimeInterface();

    /**
     * @return all 1st-Level-Connections for this object type
     */
    public final Set<ATypeNumTriple> getOneStepConnections() {

        // The hook fills a fresh local HashSet, which is wrapped before it is cached, so callers
        // cannot modify the cached set through the returned view.
        if (oneStepConnections == null) {
            final HashSet<ATypeNumTriple> keys = new HashSet<>();
            addOneStepConnections(keys);
            oneStepConnections = Collections.unmodifiableSet(keys);
        }

        return oneStepConnections;
    }

    /**
     * @return all 1st-Level-Connections for this object type that should be included in a copy operation
     */
    public final Set<ATypeNumTriple> getOneStepConnectionsForCopy() {

        if (oneStepConnectionsForCopy == null) {
            final HashSet<ATypeNumTriple> keys = new HashSet<>();
            addOneStepConnectionsForCopy(keys);
            oneStepConnectionsForCopy = Collections.unmodifiableSet(keys);
        }

        return oneStepConnectionsForCopy;
    }

    /**
     * @return all 1st-Level-Connections for this object type that should be included in a diagram copy operation
     */
    public final Set<ATypeNumTriple> getOneStepConnectionsForDiagramCopy() {

        if (oneStepConnectionsForDiagramCopy == null) {
            final HashSet<ATypeNumTriple> keys = new HashSet<>();
            addOneStepConnectionsForDiagramCopy(keys);
            oneStepConnectionsForDiagramCopy = Collections.unmodifiableSet(keys);
        }

        return oneStepConnectionsForDiagramCopy;
    }

    /**
     * @return all 2nd-Level-Connections for this object type
     */
    public final Set<ATypeNumTriple> getMultiStepConnections() {
        if (multiStepConnections == null) {
            final HashSet<ATypeNumTriple> keys = new HashSet<>();
            addMultiStepConnections(keys);
            // Added after the hook, so the stereotype triple is present whatever a subclass does
            // in addMultiStepConnections.
            addStereotypes(keys);
            multiStepConnections = Collections.unmodifiableSet(keys);
        }

        return multiStepConnections;
    }

    /**
     * @return all 2nd-Level-Connections for this object type that should be included in a copy operation
     */
    public final Set<ATypeNumTriple> getMultiStepConnectionsForCopy() {

        if (multiStepConnectionsForCopy == null) {
            final HashSet<ATypeNumTriple> keys = new HashSet<>();
            addMultiStepConnectionsForCopy(keys);
            multiStepConnectionsForCopy = Collections.unmodifiableSet(keys);
        }

        return multiStepConnectionsForCopy;
    }

    /**
     * @return all 2nd-Level-Connections for this object type that should be included in a diagram copy operation
     */
    public final Set<ATypeNumTriple> getMultiStepConnectionsForDiagramCopy() {

        if (multiStepConnectionsForDiagramCopy == null) {
            final HashSet<ATypeNumTriple> keys = new HashSet<>();
            addMultiStepConnectionsForDiagramCopy(keys);
            multiStepConnectionsForDiagramCopy = Collections.unmodifiableSet(keys);
        }

        return multiStepConnectionsForDiagramCopy;
    }

    /**
     * @return all 1st-Level-Connections for this object type that should be considered using the reorg operation
     */
    public final Set<ATypeNumTriple> getConnectionsForReorg() {

        if (connectionsForReorg == null) {
            final HashSet<ATypeNumTriple> keys = new HashSet<>();
            addConnectionsForReorg(keys);
            connectionsForReorg = Collections.unmodifiableSet(keys);
        }

        return connectionsForReorg;
    }

    /**
     * @return all implicite copy-Operations for this object type
     */
    public final Set<ATypeNumTriple> getImplicitConnectionsForCopy() {

        if (impliciteConnections == null) {
            final HashSet<ATypeNumTriple> keys = new HashSet<>();
            addImpliciteConnectionsForCopy(keys);
            impliciteConnections = Collections.unmodifiableSet(keys);
        }

        return impliciteConnections;
    }

    /**
     * @return <code>true</code> if implicite connections are owned
     */
    public boolean ownsImplicitConnections() {
        // Unlike the set getters, this method is not final, so subclasses may replace the default
        // false.
        return false;
    }

    public final UmlMetaclass getMetaclass() {

        // Resolved again on every call rather than cached like the connection sets.
        return UmlMetaclass.fromRuntimeInterface(getUmlRuntimeInterface());
    }

    /**
     * @return <code>true</code> if there is a relevant nesting of similar objectTypes - otherwise <code>false</code>
     */
    public final boolean isNestingRelevant() {

        // Uses the same Autonomous test that gates addNamespace and addElementImportsFromPackages.
        // A true result therefore means those two triples are in the one-step set, as long as
        // subclass hooks call super.
        return Autonomous.class.isAssignableFrom(getUmlRuntimeInterface());
    }
}
