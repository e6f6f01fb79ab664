/*
 * Abstract start page whose radio buttons choose which page path the wizard follows. Subclasses
 * must set m_FilterStartPagePanel, because getGuiPanel returns it unchanged. initListener creates
 * one listener for each path and hands them to the panel. A selection event stores that listener's
 * path in m_currentState and fires a state change, and the handler then reads getCurrentPath and
 * getMode. Both read m_currentState, which is set only after a radio button has been selected.
 */
package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.APagePath;
import com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages.panel.AFilterStartPagePanel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.filter.AFilterMode;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Assistent page for filter configuration
 *
 */
public abstract class AFilterStartPage extends AFilterBasePage
{

    public AFilterStartPage(AFilterInput input, String title, final INodeId[] nodeIds)
    {
        super(input, title, nodeIds);
    }

    // DATA MEMBERS
    protected AFilterStartPagePanel m_FilterStartPagePanel = null;
    private ItemListener[] m_changeListener;

    private APagePath m_currentState;

    @Override
    public APanel getGuiPanel()
    {
        return m_FilterStartPagePanel;
    }

    public IPage[] getCurrentPath()
    {
        return m_currentState.getPagePath();
    }

    public AFilterMode getMode()
    {
        return m_currentState.getMode();
    }
    private class APathListener implements ItemListener {
        private APagePath m_path;
        
        APathListener(APagePath path) {
            // Each listener is bound to exactly one path for its whole life.
            if (path == null)
                throw new IllegalArgumentException();
            m_path = path;
        }

        public void itemStateChanged(ItemEvent e)
        {
            handleStateChangeEvent(e, m_path);
        }
        
    }
    
    public void initListener(APagePath[] pages) {
        if (pages == null)
            throw new IllegalArgumentException();
        m_changeListener = new ItemListener[pages.length];
        // Each listener is stored at the number of its path's mode. This needs at least three
        // paths whose modes are distinct and lie below pages.length.
        m_changeListener[pages[0].getModeAsInt()] = new APathListener(pages[0]);
        m_changeListener[pages[1].getModeAsInt()] = new APathListener(pages[1]);
        m_changeListener[pages[2].getModeAsInt()] = new APathListener(pages[2]);
        m_FilterStartPagePanel.initListener(m_changeListener);
    }

    /**
     Handles the state changes of the  radio buttons.
     @param event The state change event.
     @param newState The page path belonging to the radio button.
     */
    private void handleStateChangeEvent(ItemEvent event, APagePath newState)
    {
        // Switching radio buttons also sends a DESELECTED event for the old button. Ignoring it
        // keeps m_currentState on the newly chosen path.
        if (event.getStateChange() == ItemEvent.SELECTED) {
            m_currentState = newState;
            this.fireStateHasChanged();
        }
            
    }
}
