/*
 * Provides transaction start options for the standard page, tied to a transaction container. On
 * construction it registers itself as a selection listener and picks a current connection; each
 * selection change repeats that choice. Starting is always direct, changing is never allowed, and
 * option-change listeners are ignored. Delete, start and R3 help are allowed exactly when
 * getCurrentSelection() returns without throwing, and add is always allowed.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeOptionChangeEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeSelectionEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ITCodeOptionChangeListener;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ITCodeSelectionListener;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.ANoTCodeSelectedException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeContainer;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeOptionHandler;
import com.quadetro.aris.client.serverproxy.connectivity.ATransactionInformation;
import com.quadetro.aris.common.sap.AR3CxnData;

import java.util.List;

public class AStandardTCodeOptionHandler implements ITCodeOptionHandler, ITCodeSelectionListener {

    // Container
    private ITCodeContainer m_container;

    // Aktuelle R3-Connection
    private AR3CxnData m_currentCxn;

    /**
     * Standard-Konstruktor
     *
     * @param container TCodeContainer-Objekt.
     */
    public AStandardTCodeOptionHandler(ITCodeContainer container) {
        m_container = container;
        // Registering before initCurrentCxn() means every later selection change recomputes
        // m_currentCxn; the call that follows sets the connection for the current selection.
        m_container.addTCodeSelectionListener(this);
        initCurrentCxn();
    }

    /**
     * {@inheritDoc}
     */
    public ATransactionInformation getCurrentTCodeForOptions() throws ANoTCodeSelectedException {
        return m_container.getCurrentSelection();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isOptionStartDirectly() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public AR3CxnData getOptionR3CxnData() {
        return m_currentCxn;
    }

    /**
     * {@inheritDoc}
     */
    public String getOptionSystemRole() {
        // Always throws, so callers of this handler must not ask for a system role.
        throw new UnsupportedOperationException();
    }

    /**
     * Initialisiert die aktuelle R3Cxn.
     * Ist Standart-Server gewählt, wird die R3Cxn des Standard-Servers
     * genommen, ansonsten die Cxn des aktuellen TCodes. Ohne R3-Daten
     * ist die aktuelle R3Cxn null.
     */
    private void initCurrentCxn() {

        // The standard index and the list are read afresh on each call, so option changes take
        // effect on the next selection change.
        int standServerIndex = AModelOption.getOptions().getStandardServer();
        List r3Data = AModelOption.getOptions().getR3Data();

        // When the standard server is required, its entry is used if the list is not empty;
        // otherwise the code falls through to null.
        if (AModelOption.getOptions().mustUseStandardServer()) {
            if (r3Data.size() > 0) {
                m_currentCxn = (AR3CxnData) r3Data.get(standServerIndex);
                return;
            }
        } else {
            try {
                ATransactionInformation info = getCurrentTCodeForOptions();
                // The first entry whose m_sDescription equals the selection's server wins. For
                // example, with descriptions "A" and "B" and server "B", index 1 is chosen.
                for (int i = 0; i < r3Data.size(); i++) {
                    AR3CxnData cxnData = (AR3CxnData) r3Data.get(i);
                    if (info.getServer().equals(cxnData.m_sDescription)) {
                        m_currentCxn = cxnData;
                        return;
                    }
                }
            } catch (ANoTCodeSelectedException e) {
                // Ohne Selektion wird der Standard-Server verwendet
            }
            // Reached when nothing is selected or no description matches; the standard server's
            // entry is then used.
            if (r3Data.size() > 0) {
                m_currentCxn = (AR3CxnData) r3Data.get(standServerIndex);
                return;
            }
        }
        // Reached only when the list of connection data is empty, in either branch.
        m_currentCxn = null;
    }

    /**
     * {@inheritDoc}
     */
    public void addTCodeOptionChangeListener(ITCodeOptionChangeListener listener) {
        // Für Option-Events nicht verwendet. 
    }

    /**
     * {@inheritDoc}
     */
    public void removeTCodeOptionChangeListener(ITCodeOptionChangeListener listener) {
        // Für Option-Events nicht verwendet. 
    }

    /**
     * {@inheritDoc}
     */
    public void fireOptionChangedEvent(ATCodeOptionChangeEvent event) {
        // Für Option-Events nicht verwendet. 
    }

    /**
     * {@inheritDoc}
     */
    public boolean canAdd() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canDelete() {
        // This check, like canStart and canR3Help, returns true exactly when getCurrentSelection()
        // returns without throwing ANoTCodeSelectedException.
        try {
            getCurrentTCodeForOptions();
        } catch (ANoTCodeSelectedException e) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canChange() {
        // Hier ist Ändern nicht zulässig.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canStart() {
        try {
            getCurrentTCodeForOptions();
        } catch (ANoTCodeSelectedException e) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canR3Help() {
        try {
            getCurrentTCodeForOptions();
        } catch (ANoTCodeSelectedException e) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    public void selectionChanged(ATCodeSelectionEvent event) {
        // Every selection change recomputes the connection, so getOptionR3CxnData() follows the
        // selected transaction's server.
        initCurrentCxn();
    }
}
