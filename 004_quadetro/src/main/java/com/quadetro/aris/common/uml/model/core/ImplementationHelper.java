/*
 * Gives helper classes access to the runtime services of the one model element they serve: the
 * base factory chosen by its metaclass, the element factory, the command stack for undoable
 * changes, observer notification and the resource bundle for the user interface locale. Subclasses
 * supply refresh, reachable-element collection and consistency checks. checkChanges gives them a
 * shared test for whether a reloaded list differs from the cached one.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlWellformednessError;
import com.quadetro.aris.common.uml.model.core.base.UmlElementBaseFactory;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.commands.AbstractCommand;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

public abstract class ImplementationHelper<T extends UmlModelElement>
{
    private T baseElement;

    public ImplementationHelper(T baseElement)
    {
        // The element must be non-null, so every accessor below can dereference it.
        Assertions.assertNotNull(baseElement);
        this.baseElement = baseElement;
    }

    public abstract boolean refresh();

    public abstract void addReachableElements(UmlElementCollector paramUmlElementCollector);

    protected final T getBaseElement()
    {
        return this.baseElement;
    }

    protected final UmlFactoryPool getFactoryPool()
    {
        return this.baseElement.getRuntimeEnvironmentImpl().getFactoryPool();
    }

    protected final UmlElementBaseFactory getBaseFactory()
    {
        // Looked up in the pool by the element's metaclass on each call; callers cast the result
        // to the factory type they need.
        return getFactoryPool().getFactory(getBaseElement().getMetaclass());
    }

    protected final UmlElementFactory getElementFactory()
    {
        return this.baseElement.getRuntimeEnvironment().getElementFactory();
    }

    protected final UmlElementBase getElementBase()
    {
        return this.baseElement.getElementBase();
    }

    protected final void executeCommand(AbstractCommand command)
    {
        this.baseElement.getRuntimeEnvironment().getCommandStack().execute(command);
    }

    protected final void notifyObservers(UpdateHint hint)
    {
        this.baseElement.notifyObservers(hint);
    }

    protected final IResourceBundle getResourceBundle()
    {
        return UmlResourceBundle.getBundle(this.baseElement.getRuntimeEnvironment().getUserInterfaceLocale());
    }

    public abstract void checkConsistency(List<UmlWellformednessError> paramList);

    /**
     * Reports a change when the sizes differ or when list1 holds an element missing from list2,
     * and ignores order. For example, [a, b] against [b, a] gives false, while [a, b] against [a,
     * c] gives true.
     */
    protected boolean checkChanges(List list1, List list2)
    {
        if (list1.size() != list2.size()) {
            return Boolean.TRUE.booleanValue();
        }
        return !list2.containsAll(list1);
    }
}
