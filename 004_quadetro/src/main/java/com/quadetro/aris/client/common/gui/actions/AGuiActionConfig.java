/*
 * Holds the static setup of a GUI action: a path item type, a section number, and one or more
 * action contexts that decide visibility. Each context pairs a component check with a selection
 * check, and canBeVisible asks the contexts in order and returns true as soon as one accepts the
 * module controller and event. The two shorter constructors wrap a single context, or a component
 * and selection pair, into a one-element array before the main constructor stores it.
 */
package com.quadetro.aris.client.common.gui.actions;

import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class AGuiActionConfig
{
    private final APathItemType m_path;
    
    private final AActionContext[] m_contexts;
    
    private final int m_section;
    
    public APathItemType getPathType()
    {
        return m_path;
    }
    
    public int getSection()
    {
        return m_section;
    }
    
    public boolean canBeVisible(IModuleController parModuleController, IClientEvent parEvent)
    {
        // An empty context array never enters the loop, so the action is reported as not visible.
        for(int i = 0; i < m_contexts.length; i++)
            if(m_contexts[i].canBeVisible(parModuleController, parEvent))
                return true;
        
        return false;
    }
    
    
    protected AGuiActionConfig(APathItemType path, AComponentContext components, ASelectionContext selection, int section)
    {
        this(path, new AActionContext(components, selection), section);
    }
    
    protected AGuiActionConfig(APathItemType path, AActionContext context, int section)
    {
        this(path, new AActionContext[] { context }, section);
    }
    
    protected AGuiActionConfig(APathItemType path, AActionContext[] contexts, int section)
    {
        m_path = path;
        // The caller's array is kept by reference, so later changes to it change which contexts
        // are asked.
        m_contexts = contexts;
        m_section = section;
    }
    
    
    protected static class AActionContext
    {
        private final AComponentContext m_components;
        private final ASelectionContext m_selection;
        
        public AActionContext(AComponentContext components, ASelectionContext selection)
        {
            m_components = components;
            m_selection = selection;
        }
        
        public boolean canBeVisible(IModuleController parModuleController, IClientEvent parEvent)
        {
            // All three checks must pass; the && chain stops at the first failure, so the event's
            // source id and selection are only read when the earlier checks succeed.
            return m_components.checkModule(parModuleController) &&
                m_components.check(parEvent.getSourceCompId()) &&
                m_selection.check(parEvent.getSelectedNodes());
        }
    }
}
