/*
 * Wraps a UmlElementBase as an observable model element tied to a runtime environment, with
 * undoable deletion, reconciliation with the base through refresh, and hooks for garbage
 * collection. delete() runs deleteElement through the runtime's command stack so that undoing the
 * command calls undeleteElement. Deletion cascades to the dependents that subclasses report
 * through addDependentElementsForDeletion, and undeletion restores only the dependents that
 * deletion actually removed. The element takes itself out of the runtime's element pool on
 * deletion and puts itself back on restore, sending a hint to its ObserverList at each step.
 * Subclasses override refreshElement, doBeforeObserverNotification and
 * addDependentElementsForDeletion and must call the super version, because each base version sets
 * a flag that the caller checks right afterwards.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.ObserverList;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlElementPool;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlElementBaseFactory;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;
import com.quadetro.utils.commands.CommandStack;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public abstract class UmlElement implements IUmlElement {

    /**
     * Supplies the dispatcher, element pool, factory pool, command stack and locale; it is set
     * once from the descriptor.
     */
    private UmlRuntimeEnvironmentImpl runtimeEnvironment;


    private UmlElementBase elementBase;

    private ObserverList observerList;

    /**
     * Cached deletion state. refresh() realigns it with elementBase.isDeleted() when the base
     * changes outside this element.
     */
    private boolean deleted = false;

    /**
     * Set when this element is deleted and cleared by undeleteElement, which asserts it before
     * restoring.
     */
    private boolean undeleteIsPossible = false;

    /**
     * Nesting depth of disableObserverNotification calls. Hints go out only while it is zero, so
     * every disable call needs a matching enable call.
     */
    private int notificationLockCounter = 0;

    /**
     * Dependents that this element's most recent deletion actually deleted.
     * undeleteDependentElements replays and then clears it.
     */
    private List<IUmlElement> deletedDependentElements = new ArrayList<IUmlElement>();

    /**
     * Set by the base addDependentElementsForDeletion to prove that overrides reached the super
     * call.
     */
    private boolean addDependentElementsForDeletionWasCalled = false;

    /**
     * Set by the base refreshElement. refresh() clears it before the call and asserts it
     * afterwards, to catch overrides that skip super.
     */
    private boolean refreshElementWasCalled = false;

    /**
     * Set by the base doBeforeObserverNotification. notifyObservers clears it and then asserts it
     * on every hint.
     */
    private boolean doBeforeObserverNotificationWasCalled = false;

    /**
     * Reentrancy guard: a refresh triggered by observers while a refresh is running returns
     * immediately.
     */
    private boolean refreshIsRunning = false;

    protected UmlElement(UmlElementDescriptor descriptor) {
        runtimeEnvironment = descriptor.getRuntimeEnvironment();
        elementBase = descriptor.getElementBase();
        // Each element owns its observer list, which delivers hints through the runtime's
        // dispatcher.
        observerList = new ObserverList(runtimeEnvironment.getDispatcher());
        isNewElement = descriptor.isNewElement();
    }

    protected void initializeAfterLoading() {
    }

    private boolean isNewElement;

    /**
     * Null-tolerant accessor: returns null for a null element instead of throwing.
     */
    public static UmlElementBase getSafeElementBase(IUmlElement element) {
        return element != null ? element.getElementBase() : null;
    }

    public final UmlRuntimeEnvironment getRuntimeEnvironment() {
        return runtimeEnvironment;
    }

    protected final UmlRuntimeEnvironmentImpl getRuntimeEnvironmentImpl() {
        return runtimeEnvironment;
    }

    public final boolean isNewElement() {
        return isNewElement;
    }

    protected final UmlElementFactory getElementFactory() {
        return runtimeEnvironment.getElementFactory();
    }

    public final UmlElementBase getElementBase() {
        return elementBase;
    }

    public final void attachObserver(Observing observer) {
        observerList.attachObserver(observer);
    }

    public final void detachObserver(Observing observer) {
        observerList.detachObserver(observer);
    }

    /**
     * By default an element is deletable exactly when its base has write access. Subclasses may
     * narrow this.
     */
    public boolean canBeDeleted() {
        return getElementBase().hasWriteAccess();
    }

    /**
     * Returns the deletion state after the command rather than the command's result, so it also
     * returns true for an element that was already deleted.
     */
    public final boolean delete() {
        executeCommand(new AbstractCommand() {

            protected boolean execute() {
                return UmlElement.this.deleteElement();
            }

            protected void undo() {
                UmlElement.this.undeleteElement();
            }

        });
        return isDeleted();
    }

    public final boolean isDeleted() {
        return deleted;
    }

    /**
     * Order matters. The will-be-deleted hint goes out while the element is still intact. Hints
     * sent through this element during cascade and base deletion are dropped, not queued. The pool
     * entry is removed before the final ElementDeletedHint, which containers observing this
     * element use to drop it. Returns false without side effects if the element is already deleted
     * or not deletable.
     */
    public final boolean deleteElement() {
        if (deleted || !canBeDeleted()) {
            return false;
        }

        notifyObservers(new IUmlElement.ElementWillBeDeletedHint());

        disableObserverNotification();
        deleteDependentElements();

        elementBase.delete();

        deleted = true;
        undeleteIsPossible = true;

        enableObserverNotification();

        getElementPool().remove(this);

        notifyObservers(new IUmlElement.ElementDeletedHint());
        return true;
    }

    public final boolean canUndelete() {
        return undeleteIsPossible;
    }

    /**
     * Calling this on a live element does nothing. Calling it on a deleted element whose undelete
     * flag was cleared fails the assertion.
     */
    public final void undeleteElement() {
        if (!deleted)
            return;

        Assertions.assertState(undeleteIsPossible, "This element cannot be undeleted!");

        elementBase.undelete();

        deleted = false;
        undeleteIsPossible = false;

        // The element is pooled again before its dependents are restored and before the undeleted
        // hint, so observers reacting to the hint find it in the pool.
        getElementPool().addElement(this);

        undeleteDependentElements();

        notifyObservers(new IUmlElement.ElementUndeletedHint());
    }

    public final void refresh() {
        refresh(false);
    }

    /**
     * Handles three cases. If the base was deleted externally, the element is marked deleted and
     * unpooled and ElementDeletedHint is sent. If the base was restored externally, the element is
     * re-pooled and ElementUndeletedHint is sent. If the element is live and unchanged,
     * refreshElement decides. A deleted element whose base is also deleted does nothing.
     */
    public void refresh(boolean forceNotification) {
        if (refreshIsRunning) {
            return;
        }

        try {
            refreshIsRunning = true;

            if (elementBase.isDeleted() && !deleted) {
                deleted = true;
                undeleteIsPossible = true;

                if (getElementPool().containsElement(elementBase)) {
                    getElementPool().remove(this);
                }

                notifyObservers(new IUmlElement.ElementDeletedHint());
            } else if (!elementBase.isDeleted() && deleted) {
                deleted = false;

                if (!getElementPool().containsElement(elementBase)) {
                    getElementPool().addElement(this);
                }

                notifyObservers(new IUmlElement.ElementUndeletedHint());
            } else if (!deleted) {
                refreshElementWasCalled = false;
                boolean elementChanged = refreshElement();
                assertRefreshElementWasCalled();

                if (elementChanged || forceNotification) {
                    notifyObservers(new IUmlElement.ElementRefreshedHint());
                }
            }
        } finally {
            // Reset in finally so that an exception thrown by refreshElement or by its assertion
            // does not block later refreshes.
            refreshIsRunning = false;
        }
    }

    /**
     * Hook for subclasses to re-read state from the base. The base version reports no change, so
     * whatever value the override chain returns decides whether a refresh hint is sent.
     */
    protected boolean refreshElement() {
        refreshElementWasCalled = true;
        return false;
    }

    /**
     * Throws IllegalStateException naming the concrete class when the flag is unset, and otherwise
     * resets it for the next refresh.
     */
    private void assertRefreshElementWasCalled() {
        if (!refreshElementWasCalled) {
            throw new IllegalStateException("In der Klassenhierarchie von '" +
                getClass().getName() + "' ist die Aufruferkette der " +
                "refreshElement()-Methoden unterbrochen!");
        }

        refreshElementWasCalled = false;
    }

    protected final UmlFactoryPool getFactoryPool() {
        return runtimeEnvironment.getFactoryPool();
    }

    protected final UmlElementPool getElementPool() {
        return runtimeEnvironment.getElementPool();
    }

    protected final Locale getLocale() {
        return runtimeEnvironment.getUserInterfaceLocale();
    }

    protected final IResourceBundle getResourceBundle() {
        return UmlResourceBundle.getBundle(getLocale());
    }

    /**
     * Result is whatever the undo stack's execute returns. When the runtime has its command stack
     * disabled, a CommandStack is cleared after each command, so no undo history builds up.
     */
    protected final boolean executeCommand(AbstractCommand command) {
        ADebug.SoftAssert(!isDeleted(), "Deleted elements should not be changed!");
        IUndoStack stack = getRuntimeEnvironment().getCommandStack();
        boolean result = stack.execute(command);
        if (!getRuntimeEnvironment().isCommandStackEnabled() && stack instanceof CommandStack) {
            ((CommandStack) stack).clear();
        }
        return result;
    }

    /**
     * Opens a group of commands on the shared command stack. A matching finishMultipleCommand must
     * close it.
     */
    public final void beginMultipleCommand() {
        getRuntimeEnvironment().getCommandStack().beginMultipleCommand();
    }

    public void finishMultipleCommand() {
        getRuntimeEnvironment().getCommandStack().finishMultipleCommand();
    }

    /**
     * doBeforeObserverNotification runs even when notification is locked, so subclass
     * pre-processing happens for suppressed hints too. Only dispatch is skipped.
     */
    public final void notifyObservers(UpdateHint hint) {
        doBeforeObserverNotificationWasCalled = false;
        doBeforeObserverNotification(hint);
        Assertions.assertTrue(doBeforeObserverNotificationWasCalled,
                "The hierarchy of doBeforeObserverNotification() is interruopted!");

        if (notificationLockCounter > 0) {
            return;
        }

        // This element is added to the hint before the hint is dispatched to observers.
        hint.addElement(this);
        observerList.notifyObservers(hint);
    }

    protected void doBeforeObserverNotification(UpdateHint hint) {
        doBeforeObserverNotificationWasCalled = true;
    }

    public final void disableObserverNotification() {
        ++notificationLockCounter;
    }

    /**
     * Never lets the counter go below zero: an extra enable call is ignored instead of unlocking
     * early a later disable call.
     */
    public final void enableObserverNotification() {
        if (notificationLockCounter > 0) {
            --notificationLockCounter;
        }
    }

    /**
     * Looks up the base factory registered for this element's metaclass in the runtime's factory
     * pool.
     */
    public final UmlElementBaseFactory getBaseFactory() {
        return getFactoryPool().getFactory(getMetaclass());
    }

    /**
     * Keeps only the dependents whose deleteElement returned true. Dependents that were already
     * deleted or had no write access are therefore not undeleted later.
     */
    private void deleteDependentElements() {
        List<IUmlElement> elements = new ArrayList<IUmlElement>();
        addDependentElementsForDeletion(elements);
        Assertions.assertState(addDependentElementsForDeletionWasCalled, "The call hierarchy of '" +
            getClass().getName() + ".addDependentElementsForDeletion()' is interrupted!");
        for (IUmlElement element : elements) {
            if (element.deleteElement()) {
                deletedDependentElements.add(element);
            }
        }
    }

    /**
     * Builds the transitive dependent list depth first: each direct dependent is followed by its
     * own dependents. Nothing is deleted here; this is a query over the same hook that deletion
     * uses.
     */
    public final List<IUmlElement> getDependentElements() {
        List<IUmlElement> tempDependents = new ArrayList<IUmlElement>();
        addDependentElementsForDeletionWasCalled = false;
        addDependentElementsForDeletion(tempDependents);
        Assertions.assertState(addDependentElementsForDeletionWasCalled, "The call hierarchy of '" +
            getClass().getName() + ".addDependentElementsForDeletion()' is interrupted!");
        List<IUmlElement> dependents = new ArrayList<IUmlElement>();

        for (IUmlElement dependentElement : tempDependents) {
            dependents.add(dependentElement);
            if (dependentElement instanceof UmlElement) {
                dependents.addAll(((UmlElement)dependentElement).getDependentElements());
            }
        }

        return dependents;
    }

    /**
     * Hook for subclasses to append the elements that must be deleted together with this one.
     * Overrides must call super.
     */
    protected void addDependentElementsForDeletion(List<IUmlElement> elementList) {
        addDependentElementsForDeletionWasCalled = true;
    }

    private void undeleteDependentElements() {
        for (IUmlElement element : deletedDependentElements) {
            element.undeleteElement();
        }
        deletedDependentElements.clear();
    }

    private boolean isGarbage = false;

    /**
     * Becomes true only after garbageCollected has run.
     */
    public final boolean isGarbage() {
        return isGarbage;
    }

    private boolean m_GCMark = false;

    /**
     * The garbage-collected hint goes out before the observers are detached. Containers observing
     * this element use that hint to unregister themselves.
     */
    public void garbageCollected() {
        notifyObservers(new IUmlElement.ElementGarbageCollectedHint());
        observerList.detachAllObservers();
        isGarbage = true;
    }

    /**
     * The element is keyed by its base, the same object that the element pool uses to find it.
     */
    public Object getKeyForGCPool() {
        return getElementBase();
    }

    public boolean isMarkedReachable() {
        return m_GCMark;
    }

    public void setMarkedReachable(boolean mark) {
        m_GCMark = mark;
    }

    /**
     * The collector itself is non-recursive. mustCollectRecursively only decides whether this
     * element is walked through addReachableObjects or added alone.
     */
    public final void collectReachableObjects(Collection collection) {
        UmlElementCollector collector = new UmlElementCollector(collection, false);

        if (mustCollectRecursively()) {
            collector.addRecursively(this);
        } else {
            collector.add(this);
        }
    }

    protected boolean mustCollectRecursively() {
        return true;
    }

    /**
     * The collector walks recursively, but this element is not added itself; only what
     * addReachableObjects adds reaches the collection.
     */
    public final void collectReachableObjectsRecursively(Collection<IUmlElement> collection) {
        addReachableObjects(new UmlElementCollector(collection, true));
    }

    /**
     * Hook for subclasses to hand their linked elements to the collector. The base adds nothing.
     */
    protected void addReachableObjects(UmlElementCollector collector) {
    }

    protected static boolean isNullOrDeleted(IUmlElement element) {
        return element == null || element.isDeleted();
    }

    /**
     * Compares the two lists as sets of the same size, ignoring order. Example: old [a,b] and new
     * [b,a] give false (no change). Old [a,a] and new [a,b] also give false, because new contains
     * every element of old.
     */
    protected boolean checkChanges(List oldElements, List newElements) {
        if (oldElements.size() != newElements.size()) {
            return true;
        } else {
            return !newElements.containsAll(oldElements);
        }
    }

    /**
     * Order-sensitive comparison by equals. Example: old [a,b] and new [b,a] differ at index 0, so
     * the result is true.
     */
    protected boolean checkChangesWithOrder(List oldElements, List newElements) {
        if (oldElements.size() != newElements.size()) {
            return true;
        }

        for (int i = 0; i < oldElements.size(); i++) {
            if (!oldElements.get(i).equals(newElements.get(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns exactly the negation of checkChangesWithOrder for the same lists.
     */
    protected final boolean containEqualObjects(List oldElements, List newElements) {
        if (oldElements.size() != newElements.size()) {
            return false;
        }

        for (int i = 0; i < oldElements.size(); i++) {
            if (!oldElements.get(i).equals(newElements.get(i))) {
                return false;
            }
        }

        return true;
    }
}
