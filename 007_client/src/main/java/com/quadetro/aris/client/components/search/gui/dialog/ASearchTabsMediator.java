package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.gui.dialog.dmssearch.ADMSSearchPanelMediator;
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

/**
 * Listens to the search tabbed pane and keeps the dialog in step with the selected tab. On each
 * tab change it points the start and stop buttons at the selected panel's mediator, refreshes
 * them, and sets the help id according to the mediator's type. F1 on the pane calls help with this
 * object, whose getHelpId returns the id of the current tab. Everything is derived from the
 * selected component, so a selection that is not an ASearchPanel leaves the dialog untouched.
 */
class ASearchTabsMediator implements ChangeListener, IHelp, KeyListener
{
	//	Instance variables.
	private ATabbedPane m_TabbedPane;
	private String m_sHelpId;

	public ASearchTabsMediator(ATabbedPane pane)
	{
		m_TabbedPane = pane;
		// Placeholder until the first stateChanged picks an id for the selected tab.
		m_sHelpId = "HID_UNAVAILABLE.HLP";
		m_TabbedPane.addChangeListener(this);
		m_TabbedPane.addKeyListener(this);
	}

	/**
	 * Returns the tabbed pane used by this mediator.
	 * @return The tabbed pane used by this mediator.
	 */
	public Component getComponent()
	{
		return m_TabbedPane;
	}

	public String getHelpId(int id)
	{
		return m_sHelpId;
	}

	public void init(ALayoutablePanel panel)
	{
		// Selects the panel only if it is one of the tabs; otherwise the current selection stays.
		if (m_TabbedPane.indexOfComponent(panel) >= 0)
			m_TabbedPane.setSelectedComponent(panel);

		// Called directly so the buttons and help id are set even when the selection did not
		// change and no change event fired.
		stateChanged(new ChangeEvent(this));
	}

	/**
	 * Invoked when <code>F1</code> key has been pressed. Shows
	 * context-sensitive help.
	 * @param e The key event.
	 **/
	public void keyPressed(java.awt.event.KeyEvent e)
	{
		ASearchDialog dialog = getSearchDialog();
		if (e.getKeyCode() == KeyEvent.VK_F1 && dialog != null)
		{
			IClientContainer container = dialog.getInput().getIClientContainer();
			// Passes this object so the help lookup gets m_sHelpId through getHelpId.
			AHelp.getInstance().callHelp(this, AContainerHelper.isBusinessDesigner(container) ? 20 : 21);
		}
	}

	public void keyReleased(java.awt.event.KeyEvent e)
	{
	}

	public void keyTyped(java.awt.event.KeyEvent e)
	{
	}

	public void stateChanged(ChangeEvent e)
	{
		ASearchDialog dialog = getSearchDialog();

		// A missing or disposed dialog means there are no buttons to rewire.
		if (dialog != null && !dialog.isDisposed())
		{
			ABaseSearchPanelMediator mediator = getMediator();

			dialog.getStartButton().setActionListener(mediator);
			dialog.getStopButton().setActionListener(mediator);

			mediator.refreshButtons();

			// AStdSearchPanelMediator extends ATextSearchPanelMediator, so this branch also gives
			// the standard panel the standard tab help.
			if (mediator instanceof ATextSearchPanelMediator)
			{
				m_sHelpId = dialog.getBundle().getString("HID_SEARCH_STANDARD_TAB.HLP");
			} else if (mediator instanceof AQuerySearchPanelMediator)
			{
				m_sHelpId = dialog.getBundle().getString("HID_SEARCH_QUERY_TAB.HLP");
			} else if (mediator instanceof ADMSSearchPanelMediator)
			{
				m_sHelpId = dialog.getBundle().getString("HID_SEARCH_DMS_TAB.HLP");
			} else
			{
				m_sHelpId = "HID_UNAVAILABLE.HLP";
			}
			dialog.setHelpId(m_sHelpId);
		}
	}
	
	private ABaseSearchPanelMediator getMediator()
	{
		ASearchPanel panel = getSearchPanel();
		return panel != null ? panel.getMediator() : null;
	}

	private ASearchDialog getSearchDialog()
	{
		ASearchPanel panel = getSearchPanel();
		return panel != null ? panel.getSearchDialog() : null;
	}

	private ASearchPanel getSearchPanel()
	{
		Component component = m_TabbedPane.getSelectedComponent();
		// Returns null when nothing is selected or the selected component is not a search panel.
		return component instanceof ASearchPanel ? (ASearchPanel) component : null;
	}
}
