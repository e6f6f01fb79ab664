package com.quadetro.aris.server.bl.logic.age.datasource.common.api;

import com.quadetro.age.IARISOIDRef;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectableObject;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectionObject;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;

import java.util.Collection;
import java.util.HashMap;

/**
 * Leichtgewichtige Implementierung einer {@link ISource}-Schnittstelle.<br/>
 * Basiert auf <code>Map</code>-Speicherung, welche über die im Model-Bereich
 * festgelegten ID's Objekte suchen kann, die den Connectable oder
 * Connection-datatypes zugehörig sind.
 * 
 */
public class ABaseSource<T extends IConnectableObject, U extends IConnectionObject> extends ASource<T, U> {

    /**
     * Setzte die auf den Connectable-Objekten basierende Collection
     * 
     * @param connectables
     */
    @Override
    public void setConnectables(Collection<T> connectables) {
        // Keyed by getID, so when IDs repeat the later object replaces the earlier one. The stored
        // collection can then be smaller than the input, and input order is lost. A null
        // collection throws a NullPointerException.
        m_connectablesMap = new HashMap<IARISOIDRef, T>(connectables.size());
        for (T conn : connectables) {
            m_connectablesMap.put(conn.getID(), conn);
        }

        // Passes the map's live values view rather than a copy, so the collection and the map
        // always hold the same objects.
        super.setConnectables(m_connectablesMap.values());
    }

    /**
     * Setzt die auf den Connection-Objekten basierende Collection
     * 
     * @param connections
     */
    @Override
    public void setConnections(Collection<U> connections) {
        m_connectionsMap = new HashMap<IARISOIDRef, U>(connections.size());
        for (U conn : connections) {
            m_connectionsMap.put(conn.getID(), conn);
        }

        super.setConnections(m_connectionsMap.values());
    }

    /**
     * Sucht ein Connectable-Objekt anhand einer übergebenen {@link IARISOIDRef}
     * 
     * @param oid
     * @return Connectable-Objekt
     * @throws AAGETransformationException
     */
    @Override
    public T getConnectable(IARISOIDRef oid) throws AAGETransformationException {
        // An unknown oid, or a lookup before setConnectables, throws error 351 instead of
        // returning null.
        T retOb = m_connectablesMap.get(oid);
        if (retOb == null) {
            throw new AAGETransformationException(351, new Object[]{oid});
        }
        return retOb;
    }

    /**
     * Sucht ein Connection-Objekt anhand einer übergebenen {@link IARISOIDRef}
     * 
     * @param oid
     * @return Connection-Objekt
     * @throws AAGETransformationException
     */
    @Override
    public U getConnection(IARISOIDRef oid) throws AAGETransformationException {
        // Same rule as for connectables, but with error 354.
        U retOb = m_connectionsMap.get(oid);
        if (retOb == null) {
            throw new AAGETransformationException(354, new Object[]{oid});
        }
        return retOb;
    }
}
