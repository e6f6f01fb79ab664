/*
 * Pairs a source and a target shape with the connection types ARIS allows between their mapped
 * symbols and the one currently chosen. AVisioDiagram fills the list and picks the initial
 * selection. The two has-methods let callers tell an empty list from one that needs a choice.
 */
package com.quadetro.aris.client.components.visioimport.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Contains two symbols and a set of possible connections that are allowed for
 * the symbols.
 * 
 */
public class AArisSymbolCouple {
    private AVisioShape m_source;
    private AVisioShape m_target;
    private AArisConnection m_selectedConnection;
    private List<AArisConnection> m_availableConnections = new ArrayList<AArisConnection>();

    public AArisSymbolCouple() {
    }
    
    public AArisSymbolCouple(AVisioShape source, AVisioShape target) {
        this.m_source = source;
        this.m_target = target;
    }

    public void addPossibleConnection(AArisConnection aArisConnection) {
        m_availableConnections.add(aArisConnection);
    }

    public void addPossibleConnections(Collection<AArisConnection> mappedConnections) {
        m_availableConnections.addAll(mappedConnections);
    }

    public AVisioShape getSource() {
        return m_source;
    }


    public AVisioShape getTarget() {
        return m_target;
    }


    /**
     * Returns the live list, so changes through it are seen by the has-methods and by later
     * callers.
     */
    public List<AArisConnection> getAvailableConnections() {
        return m_availableConnections;
    }

    public AArisConnection getSelectedConnection() {
        return m_selectedConnection;
    }

    /**
     * The value is not checked against the available list and may be null, which is the state when
     * no connection is allowed.
     */
    public void setSelectedConnection(AArisConnection selectedConnection) {
        m_selectedConnection = selectedConnection;
    }

    public boolean hasAvailableConnections() {
        return !getAvailableConnections().isEmpty();
    }
    
    public boolean hasMoreThanOneAvailableConnections() {
        return getAvailableConnections().size() > 1;
    }

}
