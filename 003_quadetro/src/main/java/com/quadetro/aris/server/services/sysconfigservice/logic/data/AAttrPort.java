package com.quadetro.aris.server.services.sysconfigservice.logic.data;

import java.io.Serializable;

/**
 * In diesem Bereich kann jedem Attribut ein Port zugeordnet werden, welcher
 * fuer eine verschmelzung verwendet werden kann Der Port muss bei der
 * Konfiguration der Verbindungen angelegt worden sein. Die Angabe der
 * Ordnungsnummer dient zur herstellung einer Reihenfolge in den Verbindungen an
 * diesem Port
 * 
 */
public final class AAttrPort implements Serializable {

    /**
     * There is no equals or hashCode, so instances compare by identity in collections.
     */
    public int m_nAttrType;
    public short m_nPort;

    /**
     * ierarchiereihenfolge innerhalb des ports, wem kann ich mich unterordnen,
     * ordnungselement der eigenschaften
     */
    public int m_nOrderNum;

    public AAttrPort() {
    }

    /**
     * nPort is a short, so an int value needs an explicit cast at the call site.
     */
    public AAttrPort(int nAttrType, short nPort, int nOrderNum) {
        m_nAttrType = nAttrType;
        m_nPort = nPort;
        m_nOrderNum = nOrderNum;
    }
}
