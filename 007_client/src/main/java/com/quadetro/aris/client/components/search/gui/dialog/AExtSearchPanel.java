/*
 * Extended text search panel that adds a "last modified" option beside the standard options and a
 * kind combo box with an "equally named objects" entry. The constructor builds the input area, the
 * options, the result table and the buttons, registering each control with an
 * AExtSearchPanelMediator. It then binds Enter in the search term editor to start a search, and
 * calls the mediator's init last with the Start and Stop buttons.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.logic.ISearchComponentConstants;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;

/**
 * Implementation class for the extended search panel.
 */
class AExtSearchPanel extends ATextSearchPanel implements ISearchComponentConstants {

    /**
     * The field initializer runs after the ATextSearchPanel constructor has returned, so the
     * mediator exists only from the setMediator call onward.
     */
    private AExtSearchPanelMediator m_Mediator = new AExtSearchPanelMediator(this);
    
    public AExtSearchPanel(ASearchDialog a_SearchDialog) {
        super(a_SearchDialog);
        setMediator(m_Mediator);

        add(createInputPanel());
        add(createExtOptionsPanel());
        add(createResultTablePanel(), AResizing.BOTH);
        m_Mediator.registerButtonsPanel(createButtonsPanel());

        // Enter typed in the search term editor starts a search only while the Start button is
        // enabled; the mediator's search term combo box must already exist at this point.
        m_Mediator.getSearchTermComboBox().getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent e) {
                if ((e.getKeyChar() == '\n') && (getSearchDialog().getStartButton().isEnabled())) {
                    m_Mediator.doSearch();
                }
            }

        });

        // Called only after every control has been registered with the mediator.
        m_Mediator.init(getSearchDialog().getStartButton(), getSearchDialog().getStopButton());
    }

    @Override
    protected AItemKindComboBox createSearchForKindComboBox() {
        // Entries in order: group, model, object and equally named objects.
        AItemKindComboBox xComboBox =
                new AItemKindComboBox(getString("Group", ".LBI"), getString("Model", ".LBI"),
                        getString("Object", ".LBI"), getString("EquallyNamedObjects", ".LBI"));
        m_Mediator.registerSearchForKindComboBox(xComboBox);
        return xComboBox;
    }

    /**
     * Creates the extended modification options panel.
     * @return created extended modification options panel
     */
    private ALayoutablePanel createExtOptionsPanel() {
        // The checkbox sits in its own row above the last-modified options, and both rows are
        // placed inside a titled border with an empty title.
        ARow xCheckBoxRow = new ARow();
        xCheckBoxRow.add(createLastModifiedCheckbox(), AResizing.HORIZONTAL, AAnchor.WEST);
        ARow xOptionsRow = new ARow();
        xOptionsRow.add(createLastModifiedPanel(), AResizing.HORIZONTAL, AAnchor.WEST);

        ALayoutablePanel xModPanel = new ALayoutablePanel();
        xModPanel.setBorder(BorderFactory.createTitledBorder(""));
        xModPanel.add(xCheckBoxRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
        xModPanel.add(xOptionsRow, ASpace.LINESPACE, ASpace.NONE);

        ARow xOptionsModRow = new ARow();
        // The standard options go in column 1 and the modification box in column 2.
        xOptionsModRow.add(1, createStdOptionsPanel(), AResizing.HORIZONTAL);
        xOptionsModRow.add(2, xModPanel, AResizing.HORIZONTAL);
        ALayoutablePanel xOptionsPanel = new ALayoutablePanel();
        xOptionsPanel.add(xOptionsModRow, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);

        return xOptionsPanel;
    }

    /**
     * Creates the check box for the last modification.
     * @return created check box
     */
    private ACheckBox createLastModifiedCheckbox() {
        ACheckBox xCheckBox = new ACheckBox(getString("LastModified", ".DBI"));
        xCheckBox.setMnemonic(getMnemonic("LastModified", ".DBI"));
        m_Mediator.registerLastModifiedCheckBox(xCheckBox);

        return xCheckBox;
    }

    /**
     * Creates the panel for defining the time stamp of the last modification.
     * @return created panel for this purpose
     */
    private ALastModifiedPanel createLastModifiedPanel() {
        ALastModifiedPanel xModPanel = new ALastModifiedPanel(this);
        // A 15-pixel left inset indents the date options under the checkbox.
        xModPanel.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));
        m_Mediator.registerLastModifiedPanel(xModPanel);

        return xModPanel;
    }

    @Override
    public void dispose() {
        // The superclass is disposed first, then the mediator; after this the panel holds no
        // mediator.
        super.dispose();
        m_Mediator.dispose();
        m_Mediator = null;
    }
}
