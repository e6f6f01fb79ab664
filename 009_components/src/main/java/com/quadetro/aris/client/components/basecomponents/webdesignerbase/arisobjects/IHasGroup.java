package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

/**
 * Objekte, die einer Gruppe zugeordnet sind
 */
public interface IHasGroup {
    /**
     * Liefert die Gruppe des Objekts
     * @return VNodeId des Elternelements
     */
    VNodeId getParentGroup();
}
