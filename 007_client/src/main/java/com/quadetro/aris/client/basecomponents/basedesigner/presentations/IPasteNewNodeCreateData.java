package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

/**
 * Hilfsinterface um alle Daten für die Erzeugung einer Knotenpräsentation beim "paste new Object" zu bündeln.
 */
public interface IPasteNewNodeCreateData extends IPastePresentationsData {

    /**
     * Liefert Liste zu vergebender Namen. 
     * @return list of new names
     */
    public String[] getNames();
}
