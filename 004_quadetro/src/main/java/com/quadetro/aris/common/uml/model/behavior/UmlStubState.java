/*
 * Stub state vertex with a single string property, the reference state, which is cached in a
 * field, written through the base factory and brought back in step with the base on refresh.
 * Changes run as undoable commands that restore the previous value, and observers receive a
 * ReferenceStateChangedHint only when the value actually changes.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStubState;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStubStateBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlStubState extends UmlStateVertex
    implements IUmlStubState
{

    public UmlStubState(UmlElementDescriptor descriptor)
    {
        super(descriptor);
        // Starts non-null so the equals calls in setReferenceStateImpl and refreshReferenceState
        // always have a receiver; only existing elements then read the stored value.
        referenceState = "";
        if(!descriptor.isNewElement())
            refreshReferenceState();
    }

    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlStubState.class);
    }

    public final String getReferenceState()
    {
        return referenceState;
    }

    public final void setReferenceState(final String referenceState)
    {
        // The old value is captured when the command is built, so undo restores what was current
        // before this call.
        final String oldReferenceState = getReferenceState();
        executeCommand(new AbstractCommand() {

            protected boolean execute()
            {
                return setReferenceStateImpl(referenceState);
            }

            protected void undo()
            {
                setReferenceStateImpl(oldReferenceState);
            }

        });
    }

    /**
     * Returns false and writes nothing when the new value is equal, which tells the command that
     * nothing changed.
     */
    private boolean setReferenceStateImpl(String newReferenceState)
    {
        if(referenceState.equals(newReferenceState))
        {
            return false;
        } else
        {
            ((UmlStubStateBaseFactory)getBaseFactory()).setReferenceState(getElementBase(), newReferenceState);
            referenceState = newReferenceState;
            notifyObservers(new com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStubState.ReferenceStateChangedHint());
            return true;
        }
    }

    private boolean refreshReferenceState()
    {
        String oldReferenceState = referenceState;
        referenceState = ((UmlStubStateBaseFactory)getBaseFactory()).getReferenceState(getElementBase());
        return !oldReferenceState.equals(referenceState);
    }

    protected boolean refreshElement()
    {
        boolean changed = super.refreshElement();
        changed = refreshReferenceState() || changed;
        return changed;
    }

    private String referenceState;
}
