/*
 * Keeps the model-side state of a UML generalizable element: the root, leaf and abstract flags and
 * the lists of generalizations and specializations, all read from the base factory. The flags are
 * cached when the helper is built, while the two lists are fetched only on first use. Changes to a
 * flag go through undoable commands that write back to the base factory and notify observers.
 * Parent queries build direct and transitive ancestor lists, and cycle detection guards the
 * recursive ones. The consistency checks turn the flags and lists into well-formedness errors.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessErrorKind;
import com.quadetro.aris.common.uml.model.core.base.UmlGeneralizableElementBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;
import com.quadetro.utils.graph.CycleDetector;
import com.quadetro.utils.graph.SuccessorAccess;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GeneralizableElementImplementationHelper<T extends UmlModelElement> extends ImplementationHelper<T>
        implements GeneralizableElementImplementationExtensions
{
    /**
     * Successor function for the cycle detector: from any element it follows the parent edges, so
     * a detected cycle is a loop running upward through generalizations.
     */
    private static class ParentElementAccess implements SuccessorAccess
    {
        public Iterator getSuccessors(Object element)
        {
            return ((IUmlGeneralizableElement) element).getParents().iterator();
        }
    }

    /**
     * Stateless, so one instance is shared by every helper.
     */
    private static ParentElementAccess parentElementAccess = new ParentElementAccess();
    /**
     * Rooted at this helper's element; a null result from detectCycle means no cycle, and every
     * caller here tests for that.
     */
    private CycleDetector cycleDetector;
    /**
     * Cached copies of the stored flags, filled from the base factory and written back through the
     * set methods.
     */
    private boolean isRoot = Boolean.FALSE.booleanValue();
    private boolean isLeaf = Boolean.FALSE.booleanValue();
    private boolean isAbstract = Boolean.FALSE.booleanValue();
    /**
     * The container exists from construction, but its content is fetched from the base factory
     * only once the matching loaded flag is first set.
     */
    private UmlModelElementContainer<IUmlGeneralization> generalizations;
    private boolean generalizationsAreLoaded = Boolean.FALSE.booleanValue();
    private UmlModelElementContainer<IUmlGeneralization> specializations;
    private boolean specializationsAreLoaded = Boolean.FALSE.booleanValue();

    public GeneralizableElementImplementationHelper(T baseElement, boolean skipRefresh)
    {
        super(baseElement);
        // The type parameter only requires UmlModelElement, so the generalizable-element contract
        // is checked here at run time.
        Assertions.assertArgument(baseElement instanceof IUmlGeneralizableElement,
                "The argument 'baseElement' must be an instance of IUmlGeneralizableElement");
        this.generalizations = new UmlModelElementContainer<>(baseElement,
                IUmlGeneralizableElement.GeneralizationAddedHint.class,
                IUmlGeneralizableElement.GeneralizationRemovedHint.class);
        this.specializations = new UmlModelElementContainer<>(baseElement,
                IUmlGeneralizableElement.SpecializationAddedHint.class,
                IUmlGeneralizableElement.SpecializationRemovedHint.class);
        this.cycleDetector = new CycleDetector(baseElement, parentElementAccess);
        // With skipRefresh both lists are marked as loaded without fetching anything, so they
        // start empty and stay empty until refresh() or an add call fills them, and the flags keep
        // their false defaults. Otherwise the flags are read now and the lists stay lazy.
        if (skipRefresh) {
            this.generalizationsAreLoaded = this.specializationsAreLoaded = Boolean.TRUE.booleanValue();
        } else {
            refreshIsRoot();
            refreshIsLeaf();
            refreshIsAbstract();
        }
    }

    /**
     * Re-reads every cached value from the base factory and reports whether any of them changed.
     */
    public final boolean refresh()
    {
        boolean result = refreshIsRoot();
        // The non-short-circuit |= makes every refresh step run, even after an earlier step has
        // already reported a change.
        result |= refreshIsLeaf();
        result |= refreshIsAbstract();
        result |= refreshGeneralizations();
        result |= refreshSpecializations();
        return result;
    }

    public void addReachableElements(UmlElementCollector collector)
    {
        collector.add(this.generalizations);
        collector.add(this.specializations);
    }

    public final boolean isRoot()
    {
        return this.isRoot;
    }

    /**
     * Returns true only when the stored value differs from the cached one; for example, with false
     * cached and true stored, the field becomes true and the method returns true.
     */
    private boolean refreshIsRoot()
    {
        UmlElementBase base = getElementBase();
        UmlGeneralizableElementBaseFactory f = (UmlGeneralizableElementBaseFactory) getBaseFactory();
        boolean newValue = f.loadIsRoot(base);
        if (newValue == isRoot()) {
            return Boolean.FALSE.booleanValue();
        }
        this.isRoot = newValue;
        return Boolean.TRUE.booleanValue();
    }

    public final void setRoot(final boolean isRoot)
    {
        // The old value is captured before the command runs, so undo restores the value seen at
        // the time of the call.
        final boolean oldValue = isRoot();
        executeCommand(new AbstractCommand() {
            protected boolean execute() {
                return setRootImpl(isRoot);
            }

            protected void undo() {
                setRootImpl(oldValue);
            }
        });
    }

    private boolean setRootImpl(boolean isRoot)
    {
        // An unchanged value returns false without storing or notifying. Otherwise the field is
        // set before storing and notifying, so observers that read isRoot() see the new value.
        if (isRoot == this.isRoot) {
            return Boolean.FALSE.booleanValue();
        }
        this.isRoot = isRoot;

        UmlElementBase base = getElementBase();
        UmlGeneralizableElementBaseFactory f = (UmlGeneralizableElementBaseFactory) getBaseFactory();
        f.storeIsRoot(base, isRoot);
        notifyObservers(new IUmlGeneralizableElement.IsRootChangedHint());
        return Boolean.TRUE.booleanValue();
    }

    public final boolean isLeaf()
    {
        return this.isLeaf;
    }

    /**
     * The leaf and abstract flags follow the same load, compare, store and undo pattern as the
     * root flag.
     */
    private boolean refreshIsLeaf()
    {
        UmlElementBase base = getElementBase();
        UmlGeneralizableElementBaseFactory f = (UmlGeneralizableElementBaseFactory) getBaseFactory();
        boolean newValue = f.loadIsLeaf(base);
        if (newValue == isLeaf()) {
            return Boolean.FALSE.booleanValue();
        }
        this.isLeaf = newValue;
        return Boolean.TRUE.booleanValue();
    }

    public final void setLeaf(final boolean isLeaf)
    {
        final boolean oldValue = isLeaf();
        executeCommand(new AbstractCommand() {
            protected boolean execute() {
                return setLeafImpl(isLeaf);
            }

            protected void undo() {
                setLeafImpl(oldValue);
            }
        });
    }

    private boolean setLeafImpl(boolean isLeaf)
    {
        if (isLeaf == this.isLeaf) {
            return Boolean.FALSE.booleanValue();
        }
        this.isLeaf = isLeaf;

        UmlElementBase base = getElementBase();
        UmlGeneralizableElementBaseFactory f = (UmlGeneralizableElementBaseFactory) getBaseFactory();
        f.storeIsLeaf(base, isLeaf);
        notifyObservers(new IUmlGeneralizableElement.IsLeafChangedHint());
        return Boolean.TRUE.booleanValue();
    }

    public final boolean isAbstract()
    {
        return this.isAbstract;
    }

    private boolean refreshIsAbstract()
    {
        UmlElementBase base = getElementBase();
        UmlGeneralizableElementBaseFactory f = (UmlGeneralizableElementBaseFactory) getBaseFactory();
        boolean newValue = f.loadIsAbstract(base);
        if (newValue == isAbstract()) {
            return Boolean.FALSE.booleanValue();
        }
        this.isAbstract = newValue;
        return Boolean.TRUE.booleanValue();
    }

    public final void setAbstract(final boolean isAbstract)
    {
        final boolean oldValue = isAbstract();
        executeCommand(new AbstractCommand() {
            protected boolean execute() {
                return setAbstractImpl(isAbstract);
            }

            protected void undo() {
                setAbstractImpl(oldValue);
            }
        });
    }

    private boolean setAbstractImpl(boolean isAbstract)
    {
        if (isAbstract == this.isAbstract) {
            return Boolean.FALSE.booleanValue();
        }
        this.isAbstract = isAbstract;

        UmlElementBase base = getElementBase();
        UmlGeneralizableElementBaseFactory f = (UmlGeneralizableElementBaseFactory) getBaseFactory();
        f.storeIsAbstract(base, isAbstract);
        notifyObservers(new IUmlGeneralizableElement.IsAbstractChangedHint());
        return Boolean.TRUE.booleanValue();
    }

    public final List<IUmlGeneralization> getGeneralizations()
    {
        // Triggers the one-time load first, so callers never see an unloaded, empty container.
        loadGeneralizationsIfNotYetLoaded();
        return this.generalizations.getElementList();
    }

    public final void addGeneralization(IUmlGeneralization generalization)
    {
        // Precondition: the generalization's child must be this helper's element.
        Assertions.assertArgument(generalization.getChild() == getBaseElement());
        // Loading first makes the contains check run against the persisted list rather than an
        // empty, unloaded container.
        loadGeneralizationsIfNotYetLoaded();
        // A generalization that is already present is not inserted a second time, but observers
        // still receive an added hint for it.
        if (!this.generalizations.containsElement(generalization)) {
            this.generalizations.insertElement(generalization);
        } else {
            notifyObservers(new IUmlGeneralizableElement.GeneralizationAddedHint(generalization));
        }
    }

    private void loadGeneralizationsIfNotYetLoaded()
    {
        if (this.generalizationsAreLoaded) {
            return;
        }
        // The flag must be set first, because refreshGeneralizations does nothing while it is
        // false.
        this.generalizationsAreLoaded = Boolean.TRUE.booleanValue();
        refreshGeneralizations();
    }

    private boolean refreshGeneralizations()
    {
        // A list that was never loaded is left alone, so refresh() does not force the lazy load.
        if (!this.generalizationsAreLoaded) {
            return Boolean.FALSE.booleanValue();
        }
        UmlGeneralizableElementBaseFactory f = (UmlGeneralizableElementBaseFactory) getBaseFactory();
        Iterator generalizationBases = f.loadGeneralizations(getElementBase());
        List generalizationElements = getElementFactory().loadElements(generalizationBases);
        // The whole content is replaced only when checkChanges sees a different size or a missing
        // element. A mere reordering, such as [a, b] loaded as [b, a], keeps the current list.
        if (checkChanges(this.generalizations.getElementList(), generalizationElements)) {
            this.generalizations.removeAll();
            this.generalizations.insertElements(generalizationElements);
            return Boolean.TRUE.booleanValue();
        }
        return Boolean.FALSE.booleanValue();
    }

    public final List<IUmlGeneralization> getSpecializations()
    {
        loadSpecializationsIfNotYetLoaded();
        return this.specializations.getElementList();
    }

    public final void addSpecialization(IUmlGeneralization specialization)
    {
        // Mirror of addGeneralization for the other end: the specialization's parent must be this
        // helper's element.
        Assertions.assertArgument(specialization.getParent() == getBaseElement());
        loadSpecializationsIfNotYetLoaded();
        if (!this.specializations.containsElement(specialization)) {
            this.specializations.insertElement(specialization);
        } else {
            notifyObservers(new IUmlGeneralizableElement.SpecializationAddedHint(specialization));
        }
    }

    private void loadSpecializationsIfNotYetLoaded()
    {
        if (this.specializationsAreLoaded) {
            return;
        }
        this.specializationsAreLoaded = Boolean.TRUE.booleanValue();
        refreshSpecializations();
    }

    private boolean refreshSpecializations()
    {
        if (!this.specializationsAreLoaded) {
            return Boolean.FALSE.booleanValue();
        }
        UmlGeneralizableElementBaseFactory f = (UmlGeneralizableElementBaseFactory) getBaseFactory();
        Iterator specializationBases = f.loadSpecializations(getElementBase());
        List specializationElements = getElementFactory().loadElements(specializationBases);
        if (checkChanges(this.specializations.getElementList(), specializationElements)) {
            this.specializations.removeAll();
            this.specializations.insertElements(specializationElements);
            return Boolean.TRUE.booleanValue();
        }
        return Boolean.FALSE.booleanValue();
    }

    public final boolean isParentOf(IUmlGeneralizableElement other)
    {
        // True when this element appears among the other element's transitive ancestors. Because
        // getAllParents answers with an empty list when a cycle is reachable from the other
        // element, that case gives false.
        return other.getAllParents().contains(getBaseElement());
    }

    /**
     * Direct parents in generalization order. Generalizations without a parent are skipped, and a
     * parent reached by two generalizations is listed once. With no generalizations, an immutable
     * empty list is returned.
     */
    public final List<IUmlGeneralizableElement> getParents()
    {
        loadGeneralizationsIfNotYetLoaded();
        if (this.generalizations.isEmpty()) {
            return Collections.emptyList();
        }
        List result = new ArrayList(this.generalizations.getElementCount());
        Iterator it = this.generalizations.getElements();
        while (it.hasNext())
        {
            IUmlGeneralization generalization = (IUmlGeneralization) it.next();
            IUmlGeneralizableElement parent = generalization.getParent();
            if ((parent != null) && (!result.contains(parent))) {
                result.add(parent);
            }
        }
        return result;
    }

    /**
     * Transitive ancestors: the direct parents come first, then the ancestors of each are appended
     * in turn. For example, for C with parent B, whose parent is A, the result is [B, A].
     */
    public final List<IUmlGeneralizableElement> getAllParents()
    {
        // A reachable cycle yields an empty list, so the recursive getAllParents calls below can
        // never loop round it.
        List cyclePath = detectGeneralizationCycle();
        if (cyclePath != null) {
            return Collections.emptyList();
        }
        List result = new ArrayList(getParents());
        // A copy is iterated because addAllParents appends to result while the loop runs. Only the
        // direct parents are walked here, and each brings in its full ancestry.
        Iterator it = Iterators.createCopyIterator(result.iterator());
        while (it.hasNext()) {
            addAllParents((IUmlGeneralizableElement) it.next(), result);
        }
        return result;
    }

    private void addAllParents(IUmlGeneralizableElement element, List<IUmlGeneralizableElement> result)
    {
        Iterator parents = element.getAllParents().iterator();
        while (parents.hasNext())
        {
            IUmlGeneralizableElement parent = (IUmlGeneralizableElement) parents.next();
            // Ancestors already present are skipped, so in a diamond where B and C both derive
            // from A, A is listed once.
            if (!result.contains(parent)) {
                result.add(parent);
            }
        }
    }

    /**
     * Like getParents, but keeps only the parents that count as abstract under
     * isAbstract(IUmlGeneralizableElement).
     */
    public final List<IUmlGeneralizableElement> getAbstractParents()
    {
        loadGeneralizationsIfNotYetLoaded();
        if (this.generalizations.isEmpty()) {
            return Collections.emptyList();
        }
        List result = new ArrayList(this.generalizations.getElementCount());
        Iterator it = this.generalizations.getElementList().iterator();
        while (it.hasNext())
        {
            IUmlGeneralization generalization = (IUmlGeneralization) it.next();
            IUmlGeneralizableElement parent = generalization.getParent();
            if ((parent != null) && (isAbstract(parent)) && (!result.contains(parent))) {
                result.add(parent);
            }
        }
        return result;
    }

    /**
     * An element counts as abstract if its own flag is set or, for a classifier with operations,
     * if at least one operation is abstract. For example, a class whose flag is false but which
     * has one abstract operation counts; an element without operations counts only by its flag.
     */
    private boolean isAbstract(IUmlGeneralizableElement generalizableElement)
    {
        if (generalizableElement.isAbstract()) {
            return Boolean.TRUE.booleanValue();
        }
        if (!(generalizableElement instanceof IUmlClassifierFeaturingOperations)) {
            return Boolean.FALSE.booleanValue();
        }
        IUmlClassifierFeaturingOperations classifier = (IUmlClassifierFeaturingOperations) generalizableElement;
        Iterator it = classifier.getOperations().iterator();
        while (it.hasNext())
        {
            IUmlOperation operation = (IUmlOperation) it.next();
            if (operation.isAbstract()) {
                return Boolean.TRUE.booleanValue();
            }
        }
        return Boolean.FALSE.booleanValue();
    }

    /**
     * Starts from the abstract direct parents and adds the abstract ancestors of each. Ancestors
     * are gathered only through direct parents that are themselves abstract, so the abstract
     * ancestors of a concrete direct parent are not included.
     */
    public final List<IUmlGeneralizableElement> getAllAbstractParents()
    {
        List cyclePath = detectGeneralizationCycle();
        if (cyclePath != null) {
            return Collections.emptyList();
        }
        List result = new ArrayList(getAbstractParents());
        Iterator it = Iterators.createCopyIterator(result.iterator());
        while (it.hasNext()) {
            addAllAbstractParents((IUmlGeneralizableElement) it.next(), result);
        }
        return result;
    }

    private void addAllAbstractParents(IUmlGeneralizableElement element, List<IUmlGeneralizableElement> result)
    {
        // Takes the element's full ancestor list and filters it with the same abstractness rule.
        Iterator parents = element.getAllParents().iterator();
        while (parents.hasNext())
        {
            IUmlGeneralizableElement parent = (IUmlGeneralizableElement) parents.next();
            if ((isAbstract(parent)) && (!result.contains(parent))) {
                result.add(parent);
            }
        }
    }

    /**
     * Returns the path found by the detector; null means the parent graph reachable from this
     * element has no cycle.
     */
    public List<IUmlGeneralization> detectGeneralizationCycle()
    {
        return this.cycleDetector.detectCycle();
    }

    /**
     * Appends to the caller's list without clearing it; the checks run leaf, root, cycle, so their
     * errors appear in that order.
     */
    public void checkConsistency(List<UmlWellformednessError> errors)
    {
        checkIsLeaf(errors);
        checkIsRoot(errors);
        checkCycle(errors);
    }

    private void checkIsLeaf(List<UmlWellformednessError> errors)
    {
        // A leaf with any specialization is an error; the check may trigger the lazy load of
        // specializations.
        if (!isLeaf()) {
            return;
        }
        if (getSpecializations().isEmpty()) {
            return;
        }
        errors.add(
                new UmlWellformednessError(getBaseElement(),
                        UmlWellformednessErrorKind.LEAF_ELEMENT_HAS_SPECIALIZATIONS_ERROR));
    }

    private void checkIsRoot(List<UmlWellformednessError> errors)
    {
        // A root with any generalization is an error; the check may trigger the lazy load of
        // generalizations.
        if (!isRoot()) {
            return;
        }
        if (getGeneralizations().isEmpty()) {
            return;
        }
        errors.add(
                new UmlWellformednessError(getBaseElement(),
                        UmlWellformednessErrorKind.ROOT_ELEMENT_HAS_GENERALIZATIONS_ERROR));
    }

    private void checkCycle(List<UmlWellformednessError> errors)
    {
        // Adds a single error for this element whenever any cycle is reachable, whatever its
        // length.
        List cyclePath = detectGeneralizationCycle();
        if (cyclePath != null)
            errors.add(
                    new UmlWellformednessError(getBaseElement(),
                            UmlWellformednessErrorKind.GENERALIZATION_CYCLE_ERROR));
    }
}
