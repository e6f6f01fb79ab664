/*
 * Third wizard page, where the user picks the connection for each ARIS symbol couple of the
 * diagram held by the shared wizard handler. On activate it loads every possible couple for the
 * handler's method into the panel table, selects the availability checkbox and applies that
 * filter. The checkbox switches between hiding couples without available connections and showing
 * all couples again. On deactivate, the connections selected in the displayed rows are written
 * back to the handler's diagram.
 */
package com.quadetro.aris.client.components.visioimport.gui.pages;

import com.quadetro.aris.client.components.visioimport.gui.panels.ACxnMappingPanel;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.editor.ASymbolCxnTableEditor;
import com.quadetro.aris.client.components.visioimport.model.AArisConnection;
import com.quadetro.aris.client.components.visioimport.model.AArisSymbolCouple;
import com.quadetro.aris.client.components.visioimport.properties.AVisioImportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Wizard page which shows the connection mapping panel
 * 
 */
public class ACxnMappingPage extends AVisioImportConfigPpWizPage {

    /**
     * Set by any edit in the table and reset on each activate; isDataChangedByUser reports it.
     */
    private boolean m_bIsModified;
    /**
     * Couples loaded on the last activate. The checkbox filter works against this list, so it must
     * be loaded before handleSwitchingCheckboxState runs.
     */
    private List<AArisSymbolCouple> m_allCouple;

    /**
     * Creates new instance of <code>ACxnMappingPage</code>
     * 
     * @param strPageTitle
     *           the title of page
     * @param container
     * @param handler
     */
    public ACxnMappingPage(final String strPageTitle, final IClientContainer container,
                           final AModelMappingWizardHandler handler) {

        super(strPageTitle, container, handler, new ACxnMappingPanel(container));

        bindListenersToWidgets();
    }

    private void bindListenersToWidgets() {
        this.getPanelAsCxnMappingPanel().getSymbolCxnTableEditor().addActionListener(
            new ASymbolCxnTableEditor.ASymbolCxnTableEditorListener() {
                public void valueChanged(AArisConnection newConnection) {
                    m_bIsModified = true;
                    // Firing the state change lets the wizard re-evaluate the page after a
                    // connection is picked.
                    fireStateHasChanged();
                }
            });

        this.getPanelAsCxnMappingPanel().getAvailableSwitchingCheckBox().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleSwitchingCheckboxState();
            }
        });
    }

    public String getHelpId() {
        final IResourceBundle bundle = AVisioImportBundle.getBundle(this.m_container.getLocaleController()
            .getInterfaceLocale());
        return bundle.getString("HID_VIS_IMPORTCONF_CXN.HLP");
    }

    /**
     * {@inheritDoc}
     */
    public String getPageId() {
        return "VIS_IMPORTCONF_CXN";
    }

    private ACxnMappingPanel getPanelAsCxnMappingPanel() {
        return (ACxnMappingPanel) getPanel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void activate() {
        super.activate();

        this.m_bIsModified = false;

        this.m_allCouple = this.m_handler.getVisioDiagram().getAllPossibleCouples(this.m_handler.getMethod());
        this.getPanelAsCxnMappingPanel().refreshlConnectionsTable(this.m_allCouple);
        this.getPanelAsCxnMappingPanel().setAvailableSwitchingCheckBox(true);

        // The checkbox has just been selected, so this takes the filtering branch and removes
        // couples that have no available connection.
        handleSwitchingCheckboxState();
    }

    private void handleSwitchingCheckboxState() {
        if (this.getPanelAsCxnMappingPanel().isAvailableSwitchingCheckBoxSelected()) {
            final List<AArisSymbolCouple> couplesWithoutConnection = new ArrayList<AArisSymbolCouple>();
            for (AArisSymbolCouple couple : this.m_allCouple) {
                if (!couple.hasAvailableConnections()) {
                    couplesWithoutConnection.add(couple);
                }
            }
            // When no couple needs hiding, the method returns without touching the table.
            if (couplesWithoutConnection.isEmpty()) {
                return;
            }
            this.getPanelAsCxnMappingPanel().removeRows(couplesWithoutConnection);
        }
        else {
            // When the counts are equal, the table already shows every couple and reloading is
            // skipped.
            if (this.m_allCouple.size() == this.getPanelAsCxnMappingPanel().getDisplayedCouplesCount()) {
                return;
            }
            this.getPanelAsCxnMappingPanel().refreshlConnectionsTable(this.m_allCouple);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deactivate() {
        super.deactivate();
        final List<AArisConnection> newDefinedCxns = new ArrayList<AArisConnection>();
        for (final AArisSymbolCouple couple : this.getPanelAsCxnMappingPanel().getDisplayedCouples()) {
            // Couples with at most one available connection are not stored, and neither are
            // couples without a selection; rows hidden by the filter are not read.
            if (couple.hasMoreThanOneAvailableConnections() && couple.getSelectedConnection() != null) {
                newDefinedCxns.add(couple.getSelectedConnection());
            }
        }
        // The list is built fresh each time, so it holds only the choices visible when the page is
        // left.
        this.m_handler.getVisioDiagram().setDefinedCxns(newDefinedCxns);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDataChangedByUser() {
        return this.m_bIsModified;
    }

}
