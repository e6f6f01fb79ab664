/*
 * Keeps the search dialog's shared start and stop buttons and its help topic in step with
 * whichever search tab is selected. The constructor subscribes to tab changes and key presses on
 * the tabbed pane. On each tab change, and once from init, the selected search panel supplies the
 * mediator that receives the button actions and decides the help id. That id is stored here and
 * passed to the dialog. F1 opens help through this object, so getHelpId returns the stored id.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ASearchTabsMediator implements ChangeListener, IHelp, KeyListener
{
    public ASearchTabsMediator(ATabbedPane tabbedPane)
    {
        m_TabbedPane = tabbedPane;
        // Fallback topic until the first stateChanged sees a search tab.
        m_sHelpId = "HID_UNAVAILABLE.HLP";
        m_TabbedPane.addChangeListener(this);
        m_TabbedPane.addKeyListener(this);
    }

    public Component getComponent()
    {
        return m_TabbedPane;
    }

    /**
     * The id argument is ignored; the topic is whatever the last stateChanged picked for the
     * selected tab.
     */
    public String getHelpId(int id)
    {
        return m_sHelpId;
    }

    public void init(ALayoutablePanel panel)
    {
        if (m_TabbedPane.indexOfComponent(panel) >= 0)
        {
            m_TabbedPane.setSelectedComponent(panel);
        }
        // Called directly because selecting a tab that is already selected, or a panel not in the
        // pane, may fire no change event, yet the buttons still need binding.
        stateChanged(new ChangeEvent(this));
    }

    /**
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent e)
    {
        ASearchDialog dialog = getSearchDialog();
        // Only F1 is handled, and only while the selected tab is a search panel.
        if (e.getKeyCode() == KeyEvent.VK_F1 && dialog != null)
        {
            IClientContainer container = dialog.getInput().getIClientContainer();
            // 20: help for the designer, 21: help for the other containers
            AHelp.getInstance().callHelp(
                    this,
                    (AContainerHelper.isBusinessDesigner(container)) ? 20
                            : 21);
        }
    }

    /**
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent e)
    {
    }

    /**
     * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
     */
    public void stateChanged(ChangeEvent e)
    {
        ASearchDialog dialog = getSearchDialog();
        if (dialog != null)
        {
            ASearchPanelMediator mediator = getMediator();
            ASearchActionButton startBtn = dialog.getStartButton();
            // Both shared buttons are rebound to the newly selected tab's mediator, so start and
            // stop act on that tab's search.
            startBtn.setActionListener(mediator);

            ASearchActionButton stopBtn = dialog.getStopButton();
            stopBtn.setActionListener(mediator);

            // Lets that mediator recompute the enabled state and the default button from its
            // registered buttons panel.
            mediator.refreshButtons();

            if (mediator instanceof ATextSearchPanelMediator)
            {
                // text search
                m_sHelpId = dialog.getBundle().getString("HID_SEARCH_STANDARD_TAB.HLP");
            }
            else if (mediator instanceof AQuerySearchPanelMediator)
            {
                // query search
                m_sHelpId = dialog.getBundle().getString("HID_SEARCH_QUERY_TAB.HLP");
            }
            else
            {
                m_sHelpId = "HID_UNAVAILABLE.HLP";
            }

            dialog.setHelpId(m_sHelpId);
        }
    }

    private ASearchPanelMediator getMediator()
    {
        ASearchPanel panel = getSearchPanel();
        return (panel != null) ? panel.getMediator() : null;
    }

    private ASearchDialog getSearchDialog()
    {
        ASearchPanel panel = getSearchPanel();
        return (panel != null) ? panel.getSearchDialog() : null;
    }

    private ASearchPanel getSearchPanel()
    {
        Component selectedComp = m_TabbedPane.getSelectedComponent();
        return (selectedComp instanceof ASearchPanel) ? (ASearchPanel) selectedComp : null;
    }

    private ATabbedPane m_TabbedPane;

    private String m_sHelpId;
}
