package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;

/**
 * Standard text-search panel. It creates its own mediator, then lays out the input row, the
 * options and a result table that grows in both directions. It finally registers the dialog's
 * buttons panel and starts the mediator with the dialog's start and stop buttons. dispose releases
 * the superclass resources before this panel's mediator.
 */
class AStdSearchPanel extends ATextSearchPanel implements ISearchComponentConstants
{
	//	Instance variables.
	private AStdSearchPanelMediator m_Mediator = new AStdSearchPanelMediator(this);

	public AStdSearchPanel(ASearchDialog searchDialog)
	{
		super(searchDialog);
		// Handed to the superclass before the sub-panels are built.
		this.setMediator(m_Mediator);
		AButtonsPanel buttonsPanel = createButtonsPanel();

		add(createInputPanel());

		add(createStdOptionsPanel());

		add(createResultTablePanel(), AResizing.BOTH);

		m_Mediator.registerButtonsPanel(buttonsPanel);
		// Runs last, after the buttons panel is registered, so the mediator starts with its
		// buttons in place.
		m_Mediator.init(getSearchDialog().getStartButton(), getSearchDialog().getStopButton());
	}

	public void dispose()
	{
		super.dispose();
		m_Mediator.dispose();
	}

	protected AItemKindComboBox createSearchForKindComboBox()
	{
		// The labels come from getString, which prefixes each key with this panel's resource key.
		AItemKindComboBox comboBox = new AItemKindComboBox(
		getString("Group", ".LBI"),
		getString("Model", ".LBI"),
		getString("Object", ".LBI"));
		m_Mediator.registerSearchForKindComboBox(comboBox);

		return comboBox;
	}

	protected ALayoutablePanel createStdOptionsPanel()
	{
		ALabelPanel labelPanel = new ALabelPanel(getSearchDialog().getBundle());
		// Wraps the superclass options panel in a label panel with no spacing around it.
		labelPanel.add(super.createStdOptionsPanel(), ASpace.NONE, ASpace.NONE);
		return labelPanel;
	}
}
