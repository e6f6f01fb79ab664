package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

/**
 * Base interface for adapters to Solar objects.
 *
 */

public interface ISolarNode {

    /**
     * Entfernt Referenzen auf die geladenen Children, so dass sie beim
     * nächsten Zugriff neu aus dem Repository geladen werden.
     */
    void freeChildren();

    /**
     * @return Liste mit enthaltenen Knoten als {@link ISolarNode}
     * @throws ASolarException
     */
    Collection getChildren() throws ASolarException;

    /**
     * Ermittelt den Parent Knoten.
     *
     * @return {@link ISolarNode} der Parent oder <code>null</code>, wenn
     *          keiner vorhanden.
     */
    ISolarNode getParent();

    /**
     * Getter für die Repository Id.
     *
     * @return Repository Id
     */
    String getRepositoryId();

    /**
     * Getter für SapType.
     */
    EnumSapType getSapType();

    /**
     * Getter für den Namen des dargestellten Objekts.
     *
     * @return Name
     */
    String getName();

    /**
     * Ermittlungfunktion für vollständig geladene Objekte.
     *
     * @return <code>true</code>, wenn das Objekt geladen ist.
     */
    boolean isLoaded();

    /**
     * Getter für den eigenen Solar Kontext.
     */
    String getContext();

    /**
     * Getter für eigenen Solar Id als String.
     *
     * @return ID.
     */
    String getId();

    /**
     * Lädt die Daten dieses Knotens.
     *
     * @param node
     */
    void loadData(ISolarNode node) throws ASolarException;
}
