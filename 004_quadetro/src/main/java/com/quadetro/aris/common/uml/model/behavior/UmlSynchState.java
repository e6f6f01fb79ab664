/*
 * Synch state vertex with an integer bound that is cached in a field, written through the base
 * factory and reloaded on refresh. setBound wraps the change in an undoable command that restores
 * the bound seen when the command was created, and observers receive a BoundChangedHint only on a
 * real change.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSynchStateBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlSynchState extends UmlStateVertex
    implements IUmlSynchState
{

    public UmlSynchState(UmlElementDescriptor descriptor)
    {
        super(descriptor);
        // New elements keep a bound of zero; existing ones read the stored bound from the base.
        bound = 0;
        if(!descriptor.isNewElement())
            refreshBound();
    }

    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlSynchState.class);
    }

    public int getBound()
    {
        return bound;
    }

    public void setBound(final int bound)
    {
        final int oldBound = getBound();
        executeCommand(new AbstractCommand() {

            protected boolean execute()
            {
                return setBoundImpl(bound);
            }

            protected void undo()
            {
                setBoundImpl(oldBound);
            }

        });
    }

    /**
     * Equal values return false without touching the base, e.g. setBound(3) when the bound is
     * already 3.
     */
    private boolean setBoundImpl(int newBound)
    {
        if(bound == newBound)
        {
            return false;
        } else
        {
            ((UmlSynchStateBaseFactory)getBaseFactory()).setBound(getElementBase(), newBound);
            bound = newBound;
            notifyObservers(new IUmlSynchState.BoundChangedHint());
            return true;
        }
    }

    /**
     * Returns true when the stored value differs from the cached one, which feeds the change flag
     * of refreshElement.
     */
    private boolean refreshBound()
    {
        int oldBound = bound;
        bound = ((UmlSynchStateBaseFactory)getBaseFactory()).getBound(getElementBase());
        return oldBound != bound;
    }

    protected boolean refreshElement()
    {
        boolean changed = super.refreshElement();
        changed = refreshBound() || changed;
        return changed;
    }

    private int bound;
}
