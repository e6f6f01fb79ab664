/*
 * Extends UmlState with a dynamic flag, a dynamic-arguments expression and a dynamic multiplicity,
 * mirrored from an element base through UmlActionStateBaseFactory. Stored states read these three
 * values in the constructor; new ones keep the defaults. Each setter runs an undoable command
 * whose execute and undo call a private Impl method. That method skips unchanged values, writes
 * the base, updates the field and sends a change hint. refreshElement combines the inherited
 * refresh with a re-read of the three values.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActionStateBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.utils.commands.AbstractCommand;

public class UmlActionState extends UmlState implements IUmlActionState
{
    private boolean isDynamic = false;
    private UmlExpression dynamicArguments = UmlExpression.createEmpty();
    /**
     * Starts as a null multiplicity built for the element's locale rather than a Java null,
     * because the refresh calls equals on the old value.
     */
    private UmlMultiplicity dynamicMultiplicity = UmlMultiplicity.createNull(getLocale());
    
	public UmlActionState(UmlElementDescriptor elementDescriptor)
	{
		super(elementDescriptor);
        if(!elementDescriptor.isNewElement())
        {
        	refreshActionStateData();
        }
        else
        {
        	dynamicMultiplicity = UmlMultiplicity.createNull(getLocale());
        }
	}

	public UmlMetaclass getMetaclass()
	{
		return UmlMetaclass.fromRuntimeInterface(IUmlActionState.class);
	}

	public boolean isDynamic()
    {
    	return isDynamic;
    }

    public UmlExpression getDynamicArguments()
    {
    	return dynamicArguments;
    }

    public UmlMultiplicity getDynamicMultiplicity()
    {
    	return dynamicMultiplicity;
    }

    public void setDynamic(final boolean isDynamic)
    {
    	// The current value is read before the command runs so undo can restore it.
    	final boolean oldIsDynamic = isDynamic();
    	executeCommand(new AbstractCommand()
    	{
    		protected boolean execute()
    		{
    			return setIsDynamicImpl(isDynamic);
    		}
    		protected void undo()
    		{
    			setIsDynamicImpl(oldIsDynamic);
    		}
    	});
    }
    
    public void setDynamicArguments(final UmlExpression dynamicArguments)
    {
    	final UmlExpression oldDynamicArguments = getDynamicArguments();
    	executeCommand(new AbstractCommand()
    	{
    		protected boolean execute()
    		{
    			return setDynamicArgumentsImpl(dynamicArguments);
    		}
    		protected void undo()
    		{
    			setDynamicArgumentsImpl(oldDynamicArguments);
    		}
    	});
    }

    public void setDynamicMultiplicity(final UmlMultiplicity dynamicMultiplicity)
    {
    	final UmlMultiplicity oldDynamicMultiplicity = getDynamicMultiplicity();
    	executeCommand(new AbstractCommand()
    	{
    		protected boolean execute()
    		{
    			return setDynamicMultiplicityImpl(dynamicMultiplicity);
    		}
    		protected void undo()
    		{
    			setDynamicMultiplicityImpl(oldDynamicMultiplicity);
    		}
    	});
    }
    
    private boolean setIsDynamicImpl(boolean isDynamic)
    {
    	// When the flag already has this value, nothing is written and no hint is sent; execute
    	// then returns false.
    	if(this.isDynamic==isDynamic)
    	{
    		return false;
    	}
    	((UmlActionStateBaseFactory)getBaseFactory()).setIsDynamic(getElementBase(), isDynamic);
    	this.isDynamic = isDynamic;
    	notifyObservers(new IsDynamicChangedHint());
    	return true;
    }
    
    private boolean setDynamicArgumentsImpl(UmlExpression dynamicArguments)
    {
    	// Compared by reference, so an equal but separate expression still counts as a change and
    	// is written to the base.
    	if(this.dynamicArguments==dynamicArguments)
    	{
    		return false;
    	}
    	((UmlActionStateBaseFactory)getBaseFactory()).setDynamicArguments(getElementBase(), dynamicArguments);
    	this.dynamicArguments = dynamicArguments;
    	notifyObservers(new DynamicArgumentsChangedHint());
    	return true;
    }
    
    private boolean setDynamicMultiplicityImpl(UmlMultiplicity dynamicMultiplicity)
    {
    	// Also compared by reference, so an equal but distinct multiplicity object is still
    	// written and announced.
    	if(this.dynamicMultiplicity==dynamicMultiplicity)
    	{
    		return false;
    	}
    	((UmlActionStateBaseFactory)getBaseFactory()).setDynamicMultiplicity(getElementBase(), dynamicMultiplicity);
    	this.dynamicMultiplicity = dynamicMultiplicity;
    	notifyObservers(new DynamicMultiplicityChangedHint());
    	return true;
    }

    private boolean refreshActionStateData()
    {
    	// Reports a change if any of the three values differs from its cached copy. The flag is
    	// compared directly and the other two with equals, so e.g. an unchanged flag with a new
    	// multiplicity still returns true.
    	UmlActionStateBaseFactory bf = (UmlActionStateBaseFactory)getBaseFactory();
    	UmlElementBase elementBase = getElementBase();
    	
    	boolean oldIsDynamic = isDynamic;
    	isDynamic = bf.getIsDynamic(elementBase);
    	
    	UmlExpression oldDynamicArguments = dynamicArguments;
    	dynamicArguments = bf.getDynamicArguments(elementBase);
    	
    	UmlMultiplicity oldDynamicMultiplicity = dynamicMultiplicity;
    	dynamicMultiplicity = bf.getDynamicMultiplicity(elementBase);
    	
    	return (oldIsDynamic!=isDynamic || !oldDynamicArguments.equals(dynamicArguments) ||
    			!oldDynamicMultiplicity.equals(dynamicMultiplicity));
    }

	protected boolean refreshElement()
	{
        boolean modelElementHasChanged = super.refreshElement();
        // Evaluated separately so the state data is always re-read, even when the inherited
        // refresh reports a change.
        boolean actionStateDataHasChanged = refreshActionStateData();
        return (modelElementHasChanged || actionStateDataHasChanged);
	}
}
