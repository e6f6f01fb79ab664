/*
 * Builds the search area of the service view. It holds an optional database row, a row with an
 * editable search combobox, a search button and a show-all/show-only-top action chooser, and a
 * read-only search-criteria field. An expandable advanced-search section adds checkboxes for where
 * to search, for previous results and for case matching. The constructor builds everything once
 * through createPanel, which calls createAdvancedSearchPanel. Afterwards the widgets are reached
 * only through getters, so listeners and search logic live with the callers. The database row is
 * added only when the flag passed to the constructor is true.
 */
package com.quadetro.aris.client.components.soadesigner.gui.serviceview;

import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AExpandablePanel;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IActionChooser;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IComboBox;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;

import javax.swing.border.TitledBorder;

public class ServiceViewConfigurationPanel extends ALayoutablePanel
{
    private IResourceBundle resourceBundle;
    private IClientComponent clientComponent;
    /**
     * createPanel reads this flag once, during construction, to decide whether the database row is
     * added.
     */
    private boolean dbComboBoxIsVisible;

    private ALayoutablePanel advancedSearchPanel;
    private ACheckBox serviceNameCheckbox;
    private ACheckBox serviceDescriptionCheckbox;
    private ACheckBox capabilityNameCheckbox;
    private ACheckBox previousResultsCheckbox;
    private ACheckBox matchCaseCheckbox;
    private AComboBox databaseCombobox;
    private AButton searchButton;
    private IActionChooser showActionChooser;
    private AButton showAllButton;
    private AButton showOnlyTopButton;
    private IComboBox searchStringCombobox;
    private ATextField searchCriteriaTextfield;

    public ServiceViewConfigurationPanel(IClientComponent clientComponent, boolean isDBComboBoxVisible)
    {
        this.clientComponent = clientComponent;
        this.dbComboBoxIsVisible = isDBComboBoxVisible;
        resourceBundle = SoaDesignerUtils.getBundle(clientComponent);

        createPanel();
    }

    /**
     * Called from the constructor; calling it again would replace every widget field with new
     * instances. Rows are added top to bottom: database (optional), search, then criteria.
     */
    void createPanel()
    {
        ARow databaseRow = new ARow();
        databaseCombobox = new AComboBox();

        databaseCombobox.setEditable(false);
        databaseRow.add(new ALabel(resourceBundle.getString("SERVICE_VIEW.DATABASE_LABEL.DBI")), AResizing.NONE, AAnchor.NORTHWEST);
        databaseRow.add(databaseCombobox, AResizing.HORIZONTAL, AAnchor.WEST);

        ARow searchRow = new ARow();
        // Starts with a single "*" entry and accepts typed text with autocompletion and history.
        searchStringCombobox = AGuiFramework.createComboBox(new Object[] { "*" });
        searchStringCombobox.setEnableAutoCompletion(true);
        searchStringCombobox.setEditable(true);
        searchStringCombobox.setEnableHistory(true, 10);
        searchStringCombobox.setMinimumSize(new Dimension(20, 20));
        // Only the search button gets this fixed preferred size; the two show buttons are grouped
        // in the action chooser instead.
        Dimension buttonDim = new Dimension(65, 20);
        searchButton = new AButton(resourceBundle.getString("SERVICE_VIEW.SEARCH.BTN"));
        searchButton.setPreferredSize(buttonDim);
        showAllButton = new AButton(resourceBundle.getString("SERVICE_VIEW.SHOW_ALL.BTN"));
        showOnlyTopButton = new AButton(resourceBundle.getString("SERVICE_VIEW.SHOW_ONLY_TOP_SERVICES.BTN"));
        showActionChooser = AGuiFramework.createActionChooser(new IButton[] { showAllButton, showOnlyTopButton });

        ARow advancedSearchRow = new ARow();

        // Fills advancedSearchPanel, which the expandable panel on the next line takes as its
        // content, so this call has to come first.
        createAdvancedSearchPanel(advancedSearchRow);
        new AExpandablePanel(resourceBundle.getString("SERVICE_VIEW.ADVANCED_SEARCH.BTN"), advancedSearchPanel, this, false, false);

        searchRow.add(0, 2, searchStringCombobox, 2, 17);

        searchRow.add(searchButton, 0);
        searchRow.add(showActionChooser, 0);

        ARow searchCriteriaRow = new ARow();
        searchCriteriaTextfield = new ATextField();
        // Read-only for the user; its text is set only through setSearchCriteriaTextfeld.
        searchCriteriaTextfield.setEditable(false);
        searchCriteriaRow.add(searchCriteriaTextfield, AResizing.HORIZONTAL, AAnchor.WEST);

        if (dbComboBoxIsVisible)
        {
            add(databaseRow, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
        }
        add(searchRow, ASpace.NONE.getValue(), ASpace.NONE.getValue(), ASpace.LINESPACE.getValue(), ASpace.LINESPACE.getValue());
        add(searchCriteriaRow, ASpace.NONE, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE);
    }

    /**
     * Creates the three search-in checkboxes inside a titled border, then the previous-results and
     * match-case rows. The service name and description checkboxes get no text here; subclasses
     * such as BusinessViewPanel set their labels.
     */
    private void createAdvancedSearchPanel(ARow advancedSearchRow)
    {
        advancedSearchPanel = new ALayoutablePanel();
        ARow searchInRow = new ARow();

        ALabelPanel searchInPanel = new ALabelPanel(resourceBundle);
        TitledBorder border = new TitledBorder(resourceBundle.getString("SERVICE_VIEW.SEARCH_BORDER.DBI"));
        searchInPanel.setBorder(border);

        serviceNameCheckbox = new ACheckBox();
        ARow cbServiceNameRow = new ARow();
        cbServiceNameRow.add(serviceNameCheckbox, AResizing.HORIZONTAL, AAnchor.WEST);

        serviceDescriptionCheckbox = new ACheckBox();
        ARow cbServiceDescriptionRow = new ARow();
        cbServiceDescriptionRow.add(serviceDescriptionCheckbox, AResizing.HORIZONTAL, AAnchor.WEST);

        capabilityNameCheckbox = new ACheckBox(resourceBundle.getString("SERVICE_VIEW.CAPABILITY_NAME_CHECKBOX.DBI"));
        ARow cbCapabilityNameRow = new ARow();
        cbCapabilityNameRow.add(capabilityNameCheckbox, AResizing.HORIZONTAL, AAnchor.WEST);

        searchInPanel.add(cbServiceNameRow, ASpace.NONE, ASpace.NONE);
        searchInPanel.add(cbServiceDescriptionRow, ASpace.NONE, ASpace.NONE);
        searchInPanel.add(cbCapabilityNameRow, ASpace.NONE, ASpace.NONE);

        searchInRow.add(searchInPanel, AResizing.HORIZONTAL, AAnchor.WEST);

        ARow cbPreviousResultsRow = new ARow();
        previousResultsCheckbox = new ACheckBox(resourceBundle.getString("SERVICE_VIEW.PREVIOUS_RESULTS_CHECKBOX.DBI"));
        cbPreviousResultsRow.add(previousResultsCheckbox, AResizing.NONE, AAnchor.WEST);

        ARow cbMatchCaseRow = new ARow();
        matchCaseCheckbox = new ACheckBox(resourceBundle.getString("SERVICE_VIEW.MATCH_CASE_CHECKBOX.DBI"));
        cbMatchCaseRow.add(matchCaseCheckbox, AResizing.NONE, AAnchor.WEST);

        advancedSearchPanel.add(searchInRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        // These two rows get a doubled line space, LINESPACE added to itself, in the second
        // spacing argument, where the search-in row uses none.
        advancedSearchPanel.add(cbPreviousResultsRow, ASpace.NONE, ASpace.LINESPACE.add(ASpace.LINESPACE), ASpace.NONE, ASpace.NONE);
        advancedSearchPanel.add(cbMatchCaseRow, ASpace.NONE, ASpace.LINESPACE.add(ASpace.LINESPACE), ASpace.NONE, ASpace.NONE);

        advancedSearchRow.add(advancedSearchPanel, AResizing.HORIZONTAL, AAnchor.WEST);
    }

    /**
     * The getters return the live widgets, so callers attach listeners to them and read selections
     * directly.
     */
    public AComboBox getDatabaseCombobox()
    {
        return databaseCombobox;
    }

    public ACheckBox getCapabilityNameCheckbox()
    {
        return capabilityNameCheckbox;
    }

    public ACheckBox getMatchCaseCheckbox()
    {
        return matchCaseCheckbox;
    }

    public ACheckBox getPreviousResultsCheckbox()
    {
        return previousResultsCheckbox;
    }

    public ACheckBox getServiceDescriptionCheckbox()
    {
        return serviceDescriptionCheckbox;
    }

    public ACheckBox getServiceNameCheckbox()
    {
        return serviceNameCheckbox;
    }

    public IClientComponent getClientComponent()
    {
        return clientComponent;
    }

    public AButton getSearchButton()
    {
        return searchButton;
    }

    public IActionChooser getShowActionChooser()
    {
        return showActionChooser;
    }

    public AButton getShowAllButton()
    {
        return showAllButton;
    }

    public AButton getShowOnlyTopButton()
    {
        return showOnlyTopButton;
    }

    public IComboBox getSearchStringCombobox()
    {
        return searchStringCombobox;
    }

    /**
     * Sets the text of the read-only criteria field and is the only code shown that writes it.
     */
    public void setSearchCriteriaTextfeld(String searchCriteria)
    {
        searchCriteriaTextfield.setText(searchCriteria);
    }

    /**
     * Only stores the flag; createPanel has already run in the constructor, so this call neither
     * adds nor removes the database row.
     */
    public void setDBComboxVisibility(boolean b)
    {
        this.dbComboBoxIsVisible = b;
    }

}
