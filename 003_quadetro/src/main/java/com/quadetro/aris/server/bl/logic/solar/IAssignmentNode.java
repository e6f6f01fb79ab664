package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

/**
 * Interface for node (projects, scenarios or components) which can have assigned ARIS
 * documentation and transactions.
 *
 */
public interface IAssignmentNode extends ISolarNode {
    /**
     * Returns the assigned transactions.
     * 
     * @return collection with assigned transaction objects.
     */
    public Collection getTransactions() throws ASolarException;

    /**
     * Returns the assigned ARIS documentation.
     * 
     * @return collection of documentations
     */
    public Collection getDocumentations();

    /**
     * Updatet die Dokumentationsliste dieses Knotens.
     * 
     * @param dokList
     *            Liste mit Dokumentationen, wie man sie aus dem Repository erhält.
     */
    public void setDocumentations(Collection dokList) throws ASolarException;

    /**
     * Updatet die Transatktionsliste dieses Knotens.
     * 
     * @param transList
     *            Liste mit Transaktionen, wie man sie aus dem Repository erhält.
     */
    public boolean setTransactions(Collection transList) throws ASolarException;
}
