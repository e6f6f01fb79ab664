package com.quadetro.aris.server.bl.logic.solar;

import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;

/**
 * Interface für Knoten, die Strukturen mit Organisationsverknüfungen 
 * haben.
 *
 */
public interface IOrgUnitNode {
    /**
     * These are raw collections. Each implementation sets the element type; nothing here checks
     * it.
     */
    Collection getOrgUnits() throws ASolarException;
    void setOrgUnits(Collection orgUnits) throws ASolarException;
}
