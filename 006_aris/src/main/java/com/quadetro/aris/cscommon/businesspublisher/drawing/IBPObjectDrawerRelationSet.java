package com.quadetro.aris.cscommon.businesspublisher.drawing;

import java.io.Serializable;

/**
 * Maps an object class and type number to a drawer id; pass the Class itself, not its name.
 */
public interface IBPObjectDrawerRelationSet extends Serializable {

    /**
     * Liefert die Default-Drawer-Klasse für eine Objektklasse.
     * Wenn wirklich ABPObjectDrawerRelationSet benutzt werden soll, darf nicht
     * der Klassenname (String), sondern die tatsaechliche Klasse (Class)
     * uebergeben werden.
      */
    public String getDrawerId(Class objClass, Integer typeNum);

}
