/*
 * Keeps a cached copy of a UML action's state: an asynchronous flag, three expressions and an
 * ordered list of actual arguments, mirrored from an element base through UmlActionBaseFactory.
 * Each public setter wraps its change in an AbstractCommand for executeCommand. The command's
 * execute calls a private Impl method, and its undo calls the same method with the value captured
 * beforehand. Each Impl method writes to the base first, then updates the cached field and
 * notifies observers. Stored elements read their scalar data in the constructor, but arguments
 * load on first access.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlArgument;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActionBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.Iterator;
import java.util.List;

public abstract class UmlAction extends UmlModelElement implements IUmlAction
{
	private boolean isAsynchronous = false;
	private UmlExpression recurrence = UmlExpression.createEmpty();
	private UmlExpression script = UmlExpression.createEmpty();
	private UmlExpression target = UmlExpression.createEmpty();
    
    /**
     * Ordered cache of the argument elements; the container is given the owning action and the
     * hint classes for add, remove and position changes.
     */
    private UmlModelElementContainer<IUmlArgument> actualArguments = new UmlModelElementContainer<IUmlArgument>(
    		this, ArgumentAddedHint.class, ArgumentRemovedHint.class, ArgumentPositionChangedHint.class);
    /**
     * Stays false for stored elements until the arguments are first read, so the base is not
     * queried for them earlier; new elements have nothing stored and start as loaded.
     */
    private boolean areActualArgumentsLoaded = false;
	
	protected UmlAction(UmlElementDescriptor descriptor)
	{
		super(descriptor);
		// Only stored elements read the flag and expressions from the base here; the change result
		// of refreshActionData is not needed during construction.
		if(descriptor.isNewElement())
		{
			areActualArgumentsLoaded = true;
		}
		else
		{
			refreshActionData();
		}
	}
	
	public boolean isAsynchronous()
	{
		return isAsynchronous;
	}
	public final void setAsynchronous(final boolean isAsynchronous)
	{
		// The old value is captured before the command runs so that undo can restore it.
		final boolean oldIsAsynchronous = this.isAsynchronous;
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setIsAsynchronousImpl(isAsynchronous);
			}
			protected void undo()
			{
				setIsAsynchronousImpl(oldIsAsynchronous);
			}
		});
	}

	public final UmlExpression getRecurrence()
	{
		return recurrence;
	}
	public final void setRecurrence(final UmlExpression recurrence)
	{
		final UmlExpression oldRecurrence = this.recurrence;
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setRecurrenceImpl(recurrence);
			}
			protected void undo()
			{
				setRecurrenceImpl(oldRecurrence);
			}
		});
	}
	
	public final UmlExpression getScript()
	{
		return script;
	}
	public final void setScript(final UmlExpression script)
	{
		final UmlExpression oldScript = this.script;
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setScriptImpl(script);
			}
			protected void undo()
			{
				setScriptImpl(oldScript);
			}
		});
	}

	public final UmlExpression getTarget()
	{
		return target;
	}
	public final void setTarget(final UmlExpression target)
	{
		final UmlExpression oldTarget = this.target;
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setTargetImpl(target);
			}
			protected void undo()
			{
				setTargetImpl(oldTarget);
			}
		});
	}
	
	private boolean setIsAsynchronousImpl(boolean isAsynchronous)
	{
		// An unchanged value returns false with no base write and no hint. The base is written
		// before the field, so a write that throws leaves the cached value as it was.
		if(this.isAsynchronous==isAsynchronous)
		{
			return false;
		}
		((UmlActionBaseFactory)getBaseFactory()).setIsAsynchronous(getElementBase(), isAsynchronous);
		this.isAsynchronous = isAsynchronous;
		notifyObservers(new IsAsynchronousChangedHint());
		return true;
	}

	private boolean setRecurrenceImpl(UmlExpression recurrence)
	{
		// Expressions are compared by reference here, so an equal but distinct expression object
		// is still written to the base and announced.
		if(this.recurrence==recurrence)
		{
			return false;
		}
		((UmlActionBaseFactory)getBaseFactory()).setRecurrence(getElementBase(), recurrence);
		this.recurrence = recurrence;
		notifyObservers(new RecurrenceChangedHint());
		return true;
	}
	
	private boolean setScriptImpl(UmlExpression script)
	{
		if(this.script==script)
		{
			return false;
		}
		((UmlActionBaseFactory)getBaseFactory()).setScript(getElementBase(), script);
		this.script = script;
		notifyObservers(new ScriptChangedHint());
		return true;
	}

	private boolean setTargetImpl(UmlExpression target)
	{
		if(this.target==target)
		{
			return false;
		}
		((UmlActionBaseFactory)getBaseFactory()).setTarget(getElementBase(), target);
		this.target = target;
		notifyObservers(new TargetChangedHint());
		return true;
	}
	
	private boolean refreshActionData()
	{
		// Re-reads all four values from the base and reports whether any differ from the cached
		// ones.
		UmlActionBaseFactory bf = (UmlActionBaseFactory)getBaseFactory();
		UmlElementBase elementBase = getElementBase();
		
		boolean oldIsAsynchronous = isAsynchronous;
		isAsynchronous = bf.getIsAsynchronous(elementBase);
		boolean asynchronousChanged = (oldIsAsynchronous!=isAsynchronous);

		UmlExpression oldRecurrence = recurrence;
		recurrence = bf.getRecurrence(elementBase);
		// Each flag ORs in the previous one, so the returned targetChanged is true if anything
		// changed, e.g. only the recurrence differing still yields true. The old expressions are
		// dereferenced with equals, which is why the fields start as empty expressions rather than
		// null.
		boolean recurrenceChanged = asynchronousChanged||!oldRecurrence.equals(recurrence);
		
		UmlExpression oldScript = script;
		script = bf.getScript(elementBase);
		boolean scriptChanged = recurrenceChanged||!oldScript.equals(script);

		UmlExpression oldTarget = target;
		target = bf.getTarget(elementBase);
		boolean targetChanged = scriptChanged||!oldTarget.equals(target);

		return targetChanged;
	}
    
    public final List<IUmlArgument> getActualArguments()
    {
    	loadActualArgumentsIfNotYetLoaded();
    	return actualArguments.getElementList();
    }
    
	public final void setActualArgumentPosition(final IUmlArgument argument, final int nPosition)
	{
		// indexOf yields -1 for an argument not in the list; execute then returns false and
		// nothing changes.
		final int nOldPosition = getActualArguments().indexOf(argument);
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setActualArgumentPositionImpl(argument, nPosition);
			}
			protected void undo()
			{
				setActualArgumentPositionImpl(argument, nOldPosition);
			}
		});
	}

	public final void addActualArgument(final IUmlArgument argument)
	{
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return addActualArgumentImpl(argument);
			}
			protected void undo()
			{
				removeActualArgumentImpl(argument);
			}
		});
	}

	public final void removeActualArgument(final IUmlArgument argument)
	{
		// The index is captured before removal so undo can re-add the argument and then move it
		// back to this slot.
		final int nPosition = getActualArguments().indexOf(argument);
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return removeActualArgumentImpl(argument);
			}
			protected void undo()
			{
				addActualArgumentImpl(argument);
				setActualArgumentPositionImpl(argument, nPosition);
			}
		});		
	}
    
    private boolean addActualArgumentImpl(IUmlArgument argument)
    {
    	if(argument==null)
    	{
    		throw new NullPointerException("Parameter darf nicht null sein!");
    	}
    	// Loading before the membership test makes it check the stored arguments rather than an
    	// unloaded, empty cache.
    	loadActualArgumentsIfNotYetLoaded();
    	// An argument already present makes the call a no-op returning false, so the list never
    	// holds duplicates.
    	if(actualArguments.containsElement(argument))
    	{
    		return false;
    	}
    	
    	((UmlActionBaseFactory)getBaseFactory()).addActualArgument(getElementBase(), argument.getElementBase());
    	actualArguments.insertElement(argument);
    	return true;
    }
    
    private boolean removeActualArgumentImpl(IUmlArgument argument)
    {
    	if(argument==null)
    	{
    		throw new NullPointerException("Parameter darf nicht null sein!");
    	}
    	loadActualArgumentsIfNotYetLoaded();
    	if(!actualArguments.containsElement(argument))
    	{
    		return false;
    	}
    	
    	((UmlActionBaseFactory)getBaseFactory()).removeActualArgument(getElementBase(), argument.getElementBase());
    	actualArguments.removeElement(argument);
    	return true;
    }
    
    
    private boolean setActualArgumentPositionImpl(IUmlArgument argument, int nPosition)
    {
    	if(argument==null)
    	{
    		throw new NullPointerException("Parameter darf nicht null sein!");
    	}
    	loadActualArgumentsIfNotYetLoaded();
    	if(!actualArguments.containsElement(argument))
    	{
    		return false;
    	}
    	// Moving an argument to the index it already has changes nothing and returns false.
    	if(actualArguments.getPosition(argument)==nPosition)
    	{
    		return false;
    	}
    	
    	((UmlActionBaseFactory)getBaseFactory()).setActualArgumentPosition(getElementBase(), argument.getElementBase(),
    			nPosition);
    	actualArguments.setPosition(argument, nPosition);
    	return true;
    }
    
    private void loadActualArgumentsIfNotYetLoaded()
    {
        if(!areActualArgumentsLoaded)
        {
        	// The flag is set before refreshing because refreshActualArguments does nothing while
        	// it is false.
        	areActualArgumentsLoaded = true;
        	refreshActualArguments();    
        }
    }

    private boolean refreshActualArguments()
    {
    	// Returns false while unloaded, so refreshElement leaves never-read arguments unloaded
    	// instead of fetching them.
    	if(!areActualArgumentsLoaded)
    	{
    		return false;
    	}
    	
    	// The cache is cleared and refilled only when checkChangesWithOrder reports a difference
    	// from the loaded list; any loaded object that is not an IUmlArgument is skipped.
    	List actualArgumentList = getElementFactory().loadElements(
    			((UmlActionBaseFactory)getBaseFactory()).loadActualArguments(getElementBase()));
    	if(checkChangesWithOrder(actualArguments.getElementList(), actualArgumentList))
    	{
    		actualArguments.removeAll();
            for(Iterator it=actualArgumentList.iterator(); it.hasNext();)
            {
            	Object ref = it.next();
            	if(ref instanceof IUmlArgument)
            	{
            		IUmlArgument actualArgument = (IUmlArgument)ref;
            		actualArguments.insertElement(actualArgument);
            	}
            }
            return true;
    	}
    	return false;
    }
	
	protected boolean refreshElement()
	{
		boolean modelElementHasChanged = super.refreshElement();
		boolean actionDataHasChanged = refreshActionData();
		boolean actualArgumentsHaveChanged = refreshActualArguments();
		// All three refreshes run before the results are combined; putting the calls inside the ||
		// would skip later refreshes once an earlier one reported a change.
		return (modelElementHasChanged || actionDataHasChanged || actualArgumentsHaveChanged);
	}
	
	protected void addReachableObjects(UmlElementCollector collector)
	{
		super.addReachableObjects(collector);
		// The argument container itself, not its individual elements, is handed to the collector.
		collector.add(actualArguments);
	}

	protected void addDependentElementsForDeletion(List<IUmlElement> dependentElements)
	{
		super.addDependentElementsForDeletion(dependentElements);
		// Arguments are deleted along with the action; getActualArguments loads them first if
		// needed.
		dependentElements.addAll(getActualArguments());
	}

	protected void addContainedElements(List<IUmlModelElement> containedElements)
	{
		super.addContainedElements(containedElements);
		containedElements.addAll(getActualArguments());
	}
	
	protected void addDependentElementsForTextualRepresentation(List<IUmlModelElement> dependentElements)
	{
		super.addDependentElementsForTextualRepresentation(dependentElements);
		dependentElements.addAll(getActualArguments());
	}

	protected String getModelElementString(boolean qualified)
	{
		// The name part comes first and the argument list follows: e.g. a display name send with
		// argument bodies x and 1 gives send(x, 1). With no arguments only the name part remains.
		return getActionString(qualified)+getArgumentString();
	}
	
	/**
	 * Subclasses can override this to replace the name part while keeping the argument suffix
	 * appended by getModelElementString.
	 */
	protected String getActionString(boolean qualified)
	{
		if(qualified)
		{
			return getQualifiedDisplayName();
		}
		else
		{
			return getDisplayName();
		}
	}
	
	private String getArgumentString()
	{
		if(getActualArguments().isEmpty())
		{
			return "";
		}
		StringBuffer actualArgumentString = new StringBuffer("(");
		for(Iterator it = getActualArguments().iterator(); it.hasNext();)
		{
			IUmlArgument actualArgument = (IUmlArgument)it.next();
			// Each argument contributes the body of its value expression, with a comma and space
			// between neighbours.
			actualArgumentString.append(actualArgument.getValue().getBody());
			if(it.hasNext())
			{
				actualArgumentString.append(", ");
			}
		}
		actualArgumentString.append(")");
		return actualArgumentString.toString();
	}
}
