/*
 * Serves as the abstract base for sequence and collaboration diagrams, linking a diagram to its
 * interaction instance set through the base factory and loading that link lazily.
 * getInteractionInstanceSet performs the first load, and refreshElement re-reads the stored link
 * and reports whether it changed. setInteractionInstanceSet records an undoable command whose
 * execute and undo both run setInteractionInstanceSetImpl; that method does the no-change check,
 * the store, the caching and the observer notification. Subclasses supply their metaclass and help
 * id and may add further display options.
 */
package com.quadetro.aris.common.uml.presentation.behavior;

import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlInteractionDiagram;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlInteractionDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagram;
import com.quadetro.utils.commands.AbstractCommand;

/**
 * ARIS abstract base class for interaction diagrams (sequence and
 * collaboration diagrams).
 */
public abstract class UmlInteractionDiagram extends UmlDiagram implements
        IUmlInteractionDiagram
{
    /**
     * The InteractionInstanceSet (PP collaboration, UML collaboration)
     * to which this diagram belongs.
     */
    private IUmlInteractionInstanceSet m_interactionInstanceSet = null;
    /**
     * While this is false the cached field is not valid and refreshInteractionInstanceSet does
     * nothing; it is set by the constructor for new elements or on the first lazy load.
     */
    private boolean m_bInteractionInstanceSetLoaded = false;

    /**
     * Creates an IUmlInteractionDiagram with the given element descriptor.
     */
    protected UmlInteractionDiagram(UmlElementDescriptor descriptor)
    {
        super(descriptor);

        // A new diagram has no stored set, so it starts as loaded with null and skips the
        // base-factory read.
        if (descriptor.isNewElement())
        {
        	m_bInteractionInstanceSetLoaded = true;
        }
    }

    /**
     * Sets the InteractionInstanceSet for this diagram.
     */
    public void setInteractionInstanceSet(
            final IUmlInteractionInstanceSet interactionInstanceSet)
    {
        // Reading through the getter runs the lazy load, so undo restores the actual prior set
        // rather than an unloaded null.
        final IUmlInteractionInstanceSet oldInteractionInstanceSet = getInteractionInstanceSet();

        executeCommand(new AbstractCommand()
        {
            protected boolean execute()
            {
                // Passes on the impl's result, so setting the set that is already current makes
                // execute return false.
                return setInteractionInstanceSetImpl(interactionInstanceSet);
            }

            protected void undo()
            {
            	// Undo reuses the impl, keeping the stored link, the cache and observers
            	// consistent.
            	setInteractionInstanceSetImpl(oldInteractionInstanceSet);
            }
        });
    }

    private boolean setInteractionInstanceSetImpl(
            final IUmlInteractionInstanceSet interactionInstanceSet)
    {
        // Ensures the comparison below sees the stored value rather than an unloaded null.
        loadInteractionInstanceSetIfNotYetLoaded();
        // Identity comparison: for the same object nothing is stored and no observer is notified.
        if (m_interactionInstanceSet == interactionInstanceSet)
        {
            return false;
        }
        ((UmlInteractionDiagramBaseFactory) getBaseFactory())
                .storeInteractionInstanceSet(getElementBase(),
                                     getSafeElementBase(interactionInstanceSet));
        // The cache is updated only after the store call returns, so an exception from the store
        // leaves the old set cached.
        m_interactionInstanceSet = interactionInstanceSet;

        // Observers hear of the change only once storage and cache agree.
        notifyObservers(new IUmlInteractionDiagram.InteractionInstanceSetChangedHint());
        return true;
    }

    /**
     * Returns the InteractionInstanceSet this diagram is related to.
     */
    public IUmlInteractionInstanceSet getInteractionInstanceSet()
    {
    	loadInteractionInstanceSetIfNotYetLoaded();
        return m_interactionInstanceSet;
    }

    private void loadInteractionInstanceSetIfNotYetLoaded()
    {
    	if (!m_bInteractionInstanceSetLoaded)
    	{
    		// The flag is set first because the refresh returns false while it is clear.
    		m_bInteractionInstanceSetLoaded = true;
    		refreshInteractionInstanceSet();
    	}
    }

    private boolean refreshInteractionInstanceSet()
    {
    	// Before the first load this returns false without a base-factory read, so refreshElement
    	// stays cheap for diagrams that were never read.
    	if (!m_bInteractionInstanceSetLoaded)
    	{
    		return false;
    	}
    	IUmlInteractionInstanceSet oldInteractionInstanceSet = m_interactionInstanceSet;
        UmlElementBase interactionInstanceSetBase = ((UmlInteractionDiagramBaseFactory) getBaseFactory())
                .loadInteractionInstanceSet(getElementBase());
        // If no set is stored, the cache is cleared, and a change is reported only if one was
        // cached: old S with null base gives true, old null with null base gives false.
        if (interactionInstanceSetBase == null)
        {
            m_interactionInstanceSet = null;
            return oldInteractionInstanceSet != null;
        }
        else if (oldInteractionInstanceSet == null
                || !oldInteractionInstanceSet.getElementBase().equals(
                        interactionInstanceSetBase))
        {
        	// A new or differing base element is resolved through the element factory; a matching
        	// base keeps the cached object and returns false below.
        	m_interactionInstanceSet = (IUmlInteractionInstanceSet) getElementFactory()
                    .loadElement(interactionInstanceSetBase);
            return true;
        }
        return false;
    }

    /**
     * Refreshes the state of the object.
     *
     * @see com.quadetro.aris.common.uml.model.core.IUmlElement#refreshElement()
     */
    @Override
    protected boolean refreshElement()
    {
        // detect change of collaboration
        boolean result = super.refreshElement();
        // This is not short-circuited, so the set is re-read even when the superclass already
        // reported a change.
        boolean interactionInstanceSetChanged = refreshInteractionInstanceSet();
        return result || interactionInstanceSetChanged;
    }

	@Override
    protected void addSupportedDisplayOptions()
    {
		// The superclass options come first, then the instance options and stimulus arguments
		// shared by both interaction diagram kinds.
		super.addSupportedDisplayOptions();
		addInstanceDisplayOptions();
		addDisplayOption(UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS);
    }

	/**
	 * @see com.quadetro.aris.common.uml.presentation.core.UmlDiagram#addReachableObjects(com.quadetro.aris.common.uml.model.core.UmlElementCollector)
	 */
	@Override
	protected void addReachableObjects(UmlElementCollector collector)
	{
		super.addReachableObjects(collector);
		// Uses the field, not the getter, so no lazy load is triggered; an unloaded, null or
		// deleted set is skipped.
		if (!isNullOrDeleted(m_interactionInstanceSet))
		{
			collector.add(m_interactionInstanceSet);
		}
	}
}
