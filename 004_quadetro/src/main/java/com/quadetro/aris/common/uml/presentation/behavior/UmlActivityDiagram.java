/*
 * Presents an activity diagram element that is linked to its activity graph through the base
 * factory, loading that link lazily. getActivityGraph triggers the first load through
 * loadActivityGraphIfNotYetLoaded, and refreshElement re-reads the stored link and reports whether
 * it changed. setActivityGraph wraps the write in an undoable command whose execute and undo both
 * go through setActivityGraphImpl, which stores the link, caches it, marks it loaded and notifies
 * observers. The diagram also registers its supported display options and adds the graph to the
 * reachable objects.
 */
package com.quadetro.aris.common.uml.presentation.behavior;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlActivityDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.utils.commands.AbstractCommand;

/**
 * ARIS representation of an UML activity diagram.
 */
public class UmlActivityDiagram extends UmlDiagram implements
		IUmlActivityDiagram
{
	/** The state machine (activity graph) to which this diagram belongs. */
	private IUmlActivityGraph activityGraph = null;
	/**
	 * Guards the lazy load: while it is false, activityGraph holds no valid value and
	 * refreshActivityGraph returns early, so reads must go through getActivityGraph.
	 */
	private boolean activityGraphIsLoaded = false;

	/**
	 * Creates a new UmlActivityDiagram.
	 * @param descriptor the element descriptor
	 */
	public UmlActivityDiagram(UmlElementDescriptor descriptor)
	{
		super(descriptor);

		// A new element has no stored graph yet, so it counts as loaded with a null graph and
		// never reads the base factory.
		if (descriptor.isNewElement())
		{
			activityGraphIsLoaded = true;
		}
	}

	/**
	 * Returns the metaclass for this element.
	 */
	public UmlMetaclass getMetaclass()
	{
		return UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class);
	}

	/**
	 * Sets the activity graph this activity diagram is associated with.
	 */
	public void setActivityGraph(final IUmlActivityGraph activityGraph)
	{
  		// Compares against getActivityGraph rather than the field so the lazy load runs first;
  		// setting the same graph issues no command, so no empty undo step is recorded.
  		if (activityGraph == getActivityGraph())
  		{
  			return;
  		}

		// The getter call above has already loaded the field, so this captures the real current
		// graph for undo.
		final IUmlActivityGraph oldActivityGraph = this.activityGraph;
		executeCommand(new AbstractCommand()
		{
			protected boolean execute()
			{
				// Execute always reports success, because the same-graph case was already filtered
				// out before the command was built.
				setActivityGraphImpl(activityGraph);
				return true;
			}

			protected void undo()
			{
				// Undo writes the previous graph back through the same path, so storage, cache and
				// observers stay in step.
				setActivityGraphImpl(oldActivityGraph);
			}
		});
	}

	private void setActivityGraphImpl(final IUmlActivityGraph activityGraph)
	{
		((UmlActivityDiagramBaseFactory)getBaseFactory()).storeActivityGraph(getElementBase(), getSafeElementBase(activityGraph));
		// The cache is updated only after the store call returns, so an exception from the store
		// leaves the old graph cached.
		this.activityGraph = activityGraph;
		// Marking the link as loaded keeps a later getActivityGraph from replacing the value just
		// set with a fresh read.
		this.activityGraphIsLoaded = true;

		// Observers are notified only after the stored link and the cached field agree.
		notifyObservers(new IUmlActivityDiagram.ActivityGraphChangedHint());
	}

	/**
	 * Returns the state machine this diagram is related to.
	 */
	public final IUmlStateMachine getStateMachine()
	{
		// The activity graph is returned as this diagram's state machine, since IUmlActivityGraph
		// is usable as IUmlStateMachine here.
		return getActivityGraph();
	}

	/**
	 * Returns the activity graph this activity diagram is related to.
	 */
	public final IUmlActivityGraph getActivityGraph()
	{
		loadActivityGraphIfNotYetLoaded();
		return activityGraph;
	}

	private void loadActivityGraphIfNotYetLoaded()
	{
		if (!activityGraphIsLoaded)
		{
			// The flag is set before the refresh because refreshActivityGraph returns false and
			// does nothing while the flag is clear.
			activityGraphIsLoaded = true;
			refreshActivityGraph();
		}
	}

	private boolean refreshActivityGraph()
	{
		// Before the first load, refreshElement costs no base-factory read and reports no change
		// for the graph.
		if (!activityGraphIsLoaded)
		{
			return false;
		}
		IUmlActivityGraph oldActivityGraph = activityGraph;
		// This is the base factory's read of the stored link, not this class's getter.
		UmlElementBase graphBase = ((UmlActivityDiagramBaseFactory) getBaseFactory()).getActivityGraph(getElementBase());
		// If the stored link is gone, the cache is cleared, and a change is reported only if a
		// graph was cached: old graph G with null base gives true, old null with null base gives
		// false.
		if (graphBase == null)
		{
			activityGraph = null;
			return oldActivityGraph != null;
		}
		else if (oldActivityGraph == null || !oldActivityGraph.getElementBase().equals(graphBase))
		{
			// A new or different base element is resolved to its element object through the
			// element factory; an equal base keeps the cached object and falls through to return
			// false.
			activityGraph = (IUmlActivityGraph) getElementFactory().loadElement(graphBase);
			return true;
		}
		return false;
	}

	/**
	 * Refreshes the state of the object.
	 * @see com.quadetro.aris.common.uml.model.core.IUmlElement#refreshElement()
	 */
	@Override
	protected boolean refreshElement()
	{
		// detect change of activity graph
		boolean result = super.refreshElement();
		// This is evaluated as its own statement, not short-circuited, so the graph is re-read
		// even when the superclass already reported a change.
		boolean activityGraphChanged = refreshActivityGraph();
		return result || activityGraphChanged;
	}

	/**
	 * Indicates whether the diagram supports vertical lanes
	 * (<code>true</code> by default).
	 *
	 * @return whether the diagram supports vertical lanes.
	 */
	@Override
	public boolean hasVerticalLanes()
	{
		return true;
	}

	@Override
    protected void addSupportedDisplayOptions()
    {
		// The superclass options come first, then the instance options and the transition, signal,
		// event, state and action options that activity diagrams add.
		super.addSupportedDisplayOptions();
		addInstanceDisplayOptions();
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_GUARD);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_TRANSITION_EFFECT);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATEMACHINES);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION);
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STATE_NAME);
    }

	public String getHelpId()
	{
		return "HID_UMLDES_TAB_UMLDISPLAYOPT_SONSTIGE_ACT.HLP";
	}

	/**
	 * @see com.quadetro.aris.common.uml.presentation.core.UmlDiagram#addReachableObjects(com.quadetro.aris.common.uml.model.core.UmlElementCollector)
	 */
	@Override
	protected void addReachableObjects(UmlElementCollector collector)
	{
		super.addReachableObjects(collector);
		// Uses the field rather than the getter, so collecting reachable objects never triggers
		// the lazy load; an unloaded, null or deleted graph is skipped.
		if (!isNullOrDeleted(activityGraph))
		{
			collector.add(activityGraph);
		}
	}
}
