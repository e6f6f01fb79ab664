package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

/**
 * Interface für Knoten, die Strukturen mit Master Daten haben.
 *
 */
public interface IMasterDataNode {
    /**
     * Getter für Master Daten. Ergebnis Objekte sind abhängig vom Implementierungstyp.
     *
     * @return Liste mit Daten Objekten.
     * @throws ASolarException
     */
    Collection getMasterData() throws ASolarException;

    /**
     * Setter für Master Daten. Aufruf muss Objekte der jeweils erwarteten Implementierungstypen
     * übergeben.
     *
     * @param mdList Liste mit Daten Objekten.
     * @throws ASolarException
     */
    void setMasterData(Collection mdList) throws ASolarException;
}
