/*
 * Keeps the isActive flag of a UML class-like element in memory and in step with its stored base
 * element through the owner's base factory. The flag is read once at construction for existing
 * elements. Changes go through setActive, which wraps setActiveImpl in an undoable command that
 * writes the new value to storage and notifies observers. refresh rereads storage and reports
 * whether the cached value changed.
 */
package com.quadetro.aris.common.uml.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.model.core.ImplementationHelper;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.structure.base.UmlClassBaseFactory;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

/** 
 * Implementation helper for UML classes.
 */
class ClassImplementationHelper<T extends UmlModelElement> extends ImplementationHelper<T> {

    // Default value
    private boolean isActive = false;

    ClassImplementationHelper(T owningElement, boolean isNewElement) {
        super(owningElement);
        Assertions.assertArgument(owningElement instanceof IUmlClass);
        // New elements have nothing stored yet, so they keep the default false without a storage
        // read.
        if (!isNewElement) {
            refreshIsActive();
        }
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * Returns true only when the stored value differs from the cached one; unlike setActiveImpl,
     * it sends no hint to observers.
     */
    private boolean refreshIsActive() {
        boolean activeState = ((UmlClassBaseFactory) getBaseFactory()).loadIsActive(getElementBase());
        if (activeState == isActive) {
            return false;
        }
        isActive = activeState;
        return true;
    }

    public void setActive(final boolean isActive) {
        // Read before the command runs, so undo can restore exactly this value.
        final boolean oldIsActive = isActive();
        executeCommand(new AbstractCommand() {
            protected boolean execute() {
                return setActiveImpl(isActive);
            }

            protected void undo() {
                setActiveImpl(oldIsActive);
            }
        });
    }

    private boolean setActiveImpl(boolean isActive) {
        // Setting the current value again stores nothing, sends no hint and returns false.
        if (this.isActive == isActive) {
            return false;
        }
        this.isActive = isActive;
        ((UmlClassBaseFactory) getBaseFactory()).storeIsActive(getElementBase(), isActive);
        notifyObservers(new IUmlClass.IsActiveChangedHint());
        return true;
    }

    @Override
    public boolean refresh() {
        return refreshIsActive();
    }

    @Override
    public void checkConsistency(List result) {
    }

    @Override
    public void addReachableElements(UmlElementCollector collector) {
    }
}
