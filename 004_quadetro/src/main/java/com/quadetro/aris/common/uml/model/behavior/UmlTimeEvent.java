/*
 * Time event whose when expression is cached in a field, written through the base factory and
 * reloaded on refresh. setWhen runs as an undoable command that restores the expression held
 * before the call, observers receive a TimeExpressionChangeddHint on each write, and the element's
 * textual form is the body of that expression.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTimeEvent;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.base.UmlTimeEventBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlTimeEvent extends UmlEvent
    implements IUmlTimeEvent
{

    public UmlTimeEvent(UmlElementDescriptor descriptor)
    {
        super(descriptor);
        // Starts from an empty expression so refreshTimeEventData always has an old value to
        // compare with; only existing elements then load the stored one.
        timeExpression = UmlExpression.createEmpty();
        if(!descriptor.isNewElement())
            refreshTimeEventData();
    }

    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlTimeEvent.class);
    }

    public UmlExpression when()
    {
        return timeExpression;
    }

    public void setWhen(final UmlExpression when)
    {
        final UmlExpression oldTimeExpression = timeExpression;
        executeCommand(new AbstractCommand() {

            protected boolean execute()
            {
                return setTimeExpressionImpl(when);
            }

            protected void undo()
            {
                setTimeExpressionImpl(oldTimeExpression);
            }

        });
    }

    /**
     * Compares by reference, so passing the very same expression object returns false with no
     * write or hint, while an equal but distinct object is written and announced.
     */
    private boolean setTimeExpressionImpl(UmlExpression newTimeExpression)
    {
        if(timeExpression == newTimeExpression)
        {
            return false;
        } else
        {
            ((UmlTimeEventBaseFactory)getBaseFactory()).setTimeExpression(getElementBase(), newTimeExpression);
            timeExpression = newTimeExpression;
            notifyObservers(new IUmlTimeEvent.TimeExpressionChangeddHint());
            return true;
        }
    }

    private boolean refreshTimeEventData()
    {
        UmlExpression oldTimeExpression = timeExpression;
        timeExpression = ((UmlTimeEventBaseFactory)getBaseFactory()).getTimeExpression(getElementBase());
        // Compares with equals here, so a reloaded expression equal to the cached one does not
        // count as a change.
        return !oldTimeExpression.equals(timeExpression);
    }

    protected String getModelElementString(boolean legacySyntax)
    {
        return timeExpression.getBody();
    }

    protected boolean refreshElement()
    {
        boolean changed = super.refreshElement();
        changed = refreshTimeEventData() || changed;
        return changed;
    }

    private UmlExpression timeExpression;
}
