package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

/**
 * Interface zur Kennzeichnung von Objekten die Ihre Zustandsdaten
 * (Locking, Printable, ...) als Flags persistieren
 */
public interface IFlagObject {

    /**
     * Liefert die Flags, wie in der Datenbank gespeichert
     * @return die DB-Flags
     */
    int getFlags();

    /**
     * Setzt die Flags in LocItems, VNodes und AttrDesignerObjects
     * @param dbFlags
     */
    void setFlags(int dbFlags);
    
    /**
     * Methode die aufgerufen wird, bevor Aktionen ausgeführt werden, die Modifikationen hervorrufen
     */
    void prepareChange();

}
