/*
 * Builds the standard search tab, stacking the input, options and result table from top to bottom,
 * with the result table taking the spare space. The tab is wired to its own standard search
 * mediator, which also receives the buttons panel, the start and stop buttons and the item kind
 * combo box.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;

/**
 * This panel provides the standard search in the center of the ARIS search
 * dialog
 */
class AStdSearchPanel
    extends ATextSearchPanel
    implements ISearchComponentConstants
{
    public AStdSearchPanel(ASearchDialog dialog)
    {
        super(dialog);
        // m_Mediator is already set here, since field initializers run right after the super
        // constructor returns.
        setMediator(m_Mediator);

        AButtonsPanel buttonsPanel = createButtonsPanel();

        // Building the panel, from top to bottom
        add(createInputPanel());
        add(createStdOptionsPanel());

        add(createResultTablePanel(), AResizing.BOTH);

        // Registered before init, because init deactivates the search, and that refreshes the
        // buttons only once a buttons panel is known.
        m_Mediator.registerButtonsPanel(buttonsPanel);
        m_Mediator.init(getSearchDialog().getStartButton(), getSearchDialog().getStopButton());
    }

    /**
     * @see com.quadetro.aris.client.components.search.gui.dialog.ATextSearchPanel#createSearchForKindComboBox()
     */
    protected AItemKindComboBox createSearchForKindComboBox()
    {
        // Each of the three item kind labels is looked up with the .LBI suffix.
        AItemKindComboBox kindBox = new AItemKindComboBox(
                getString("Group", ".LBI"), getString("Model", ".LBI"), getString("Object", ".LBI"));

        m_Mediator.registerSearchForKindComboBox(kindBox);

        return kindBox;
    }

    /**
     * @see com.quadetro.aris.client.components.search.gui.dialog.ASearchPanel#createStdOptionsPanel()
     */
    protected ALayoutablePanel createStdOptionsPanel()
    {
        ALabelPanel innerPanel = new ALabelPanel(getSearchDialog().getBundle());
        innerPanel.add(super.createStdOptionsPanel(), ASpace.NONE, ASpace.NONE);
        return innerPanel;
    }

    private AStdSearchPanelMediator m_Mediator = new AStdSearchPanelMediator(this);

}
