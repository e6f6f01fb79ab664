/*
 * Keeps an ordered list of child actions, cached from the base through
 * UmlActionSequenceBaseFactory and loaded only on first access. Adding, removing and repositioning
 * follow the inherited argument pattern. An undoable command calls a private Impl method, which
 * writes to the base and then updates the container. refreshElement re-reads the list only after
 * it has been loaded, and the text form joins the children's own strings.
 */
package com.quadetro.aris.common.uml.model.behavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlActionSequence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActionSequenceBaseFactory;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.model.core.UmlModelElementContainer;
import com.quadetro.aris.common.uml.properties.UmlResourceBundle;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.Iterator;
import java.util.List;

public class UmlActionSequence extends UmlAction implements IUmlActionSequence
{
	private UmlModelElementContainer<IUmlAction> actions = new UmlModelElementContainer<IUmlAction>(
			this, ActionAddedHint.class, ActionRemovedHint.class, ActionPositionChangedHint.class);
	/**
	 * Stays false for stored sequences until the children are first read; new sequences start
	 * loaded because nothing is stored yet. The constructor never loads the children eagerly.
	 */
	private boolean areActionsLoaded = false;
	
	public UmlActionSequence(UmlElementDescriptor elementDescriptor)
	{
		super(elementDescriptor);
		if(elementDescriptor.isNewElement())
		{
			areActionsLoaded = true;
		}
	}
	
	public final UmlMetaclass getMetaclass()
	{
		return UmlMetaclass.fromRuntimeInterface(IUmlActionSequence.class);
	}
	
	public List<IUmlAction> getActions()
	{
		loadActionsIfNotYetLoaded();
		return actions.getElementList();
	}
	
	public void setActionPosition(final IUmlAction action, final int nPosition)
	{
		// indexOf gives -1 when the action is not a child; execute then returns false and nothing
		// changes.
		final int nOldPosition = getActions().indexOf(action);
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return setActionPositionImpl(action, nPosition);
			}
			protected void undo()
			{
				setActionPositionImpl(action, nOldPosition);
			}
		});
	}

	public void addAction(final IUmlAction action)
	{
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return addActionImpl(action);
			}
			protected void undo()
			{
				removeActionImpl(action);
			}
		});
	}
	
	public void removeAction(final IUmlAction action)
	{
		// The index is captured before removal so undo can re-add the action and then move it back
		// to this slot.
		final int nPosition = getActions().indexOf(action);
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				return removeActionImpl(action);
			}
			protected void undo()
			{
				addActionImpl(action);
				setActionPositionImpl(action, nPosition);
			}
		});		
	}
    
	private boolean addActionImpl(IUmlAction action)
	{
		if(action==null)
		{
			throw new NullPointerException("Parameter darf nicht null sein!");
		}
		// Loading first means duplicates are judged against the stored list; a child already
		// present makes the call a no-op returning false.
		loadActionsIfNotYetLoaded();
		if(actions.containsElement(action))
		{
			return false;
		}
		
		((UmlActionSequenceBaseFactory)getBaseFactory()).addAction(getElementBase(), action.getElementBase());
		actions.insertElement(action);
		return true;
	}
    
	private boolean removeActionImpl(IUmlAction action)
	{
		if(action==null)
		{
			throw new NullPointerException("Parameter darf nicht null sein!");
		}
		loadActionsIfNotYetLoaded();
		if(!actions.containsElement(action))
		{
			return false;
		}
		
		((UmlActionSequenceBaseFactory)getBaseFactory()).removeAction(getElementBase(), action.getElementBase());
		actions.removeElement(action);
		return true;
	}
    
	private boolean setActionPositionImpl(IUmlAction action, int nPosition)
	{
		if(action==null)
		{
			throw new NullPointerException("Parameter darf nicht null sein!");
		}
		loadActionsIfNotYetLoaded();
		if(!actions.containsElement(action))
		{
			return false;
		}
		if(actions.getPosition(action)==nPosition)
		{
			return false;
		}
    	
		((UmlActionSequenceBaseFactory)getBaseFactory()).setActionPosition(getElementBase(), action.getElementBase(),
    			nPosition);
		actions.setPosition(action, nPosition);
		return true;
	}
    
    private void loadActionsIfNotYetLoaded()
    {
        if(!areActionsLoaded)
        {
        	// The flag is set before refreshing, since refreshActions returns false without
        	// loading while the flag is false.
        	areActionsLoaded = true;
        	refreshActions();    
        }
    }

    private boolean refreshActions()
    {
    	if(!areActionsLoaded)
    	{
    		return false;
    	}
    	
    	List actionList = getElementFactory().loadElements(
    			((UmlActionSequenceBaseFactory)getBaseFactory()).loadActions(getElementBase()));
    	// Unlike the argument refresh, every loaded element is inserted without a type check.
    	if(checkChangesWithOrder(actions.getElementList(), actionList))
    	{
    		actions.removeAll();
    		actions.insertElements(actionList);
            return true;
    	}
    	return false;
    }
	
	protected boolean refreshElement()
	{
		boolean modelElementHasChanged = super.refreshElement();
		// The two refreshes are computed separately so the action list is re-read even when the
		// inherited refresh already reported a change.
		boolean actionsHaveChanged = refreshActions();
		return (modelElementHasChanged || actionsHaveChanged);
	}
	
	protected void addReachableObjects(UmlElementCollector collector)
	{
		super.addReachableObjects(collector);
		collector.add(actions);
	}
	
	protected void addDependentElementsForDeletion(List<IUmlElement> dependentElements)
	{
		super.addDependentElementsForDeletion(dependentElements);
		// Child actions are deleted along with the sequence; they are loaded first so stored
		// children are not missed.
		loadActionsIfNotYetLoaded();
		dependentElements.addAll(actions.getElementList());
	}

	protected String getActionString(boolean qualified)
	{
		// An empty sequence shows the localized EMPTY_SEQUENCE.STR text. Otherwise each child is
		// rendered with the same qualified flag and joined by a semicolon and space: e.g. children
		// a and b(1) give a; b(1).
		if(getActions().isEmpty())
		{
			return UmlResourceBundle.getBundle(getLocale()).getString("EMPTY_SEQUENCE.STR");
		}
		else
		{
			StringBuffer actionString = new StringBuffer();
			for(Iterator it = getActions().iterator(); it.hasNext();)
			{
				actionString.append(((IUmlAction)it.next()).toString(qualified));
				if(it.hasNext())
				{
					actionString.append("; ");
				}
			}
			return actionString.toString();
		}
	}

	protected void addContainedElements(List<IUmlModelElement> containedElements)
	{
		super.addContainedElements(containedElements);
		containedElements.addAll(getActions());
	}	
}
