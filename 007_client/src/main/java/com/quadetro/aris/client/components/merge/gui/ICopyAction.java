package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 *
 * Interface, which is supplied with business logic for copyActions.
 * {@link ICopyAction} present optional paste actions the user can choose.
 *
 * <p/>
 *
 * Schnittstelle, über die Geschäftslogik für Merge-Aktionen angeschlossen
 * werden kann. Diese Schnittstelle wird von optionalen Einfüge-Aktionen
 * aufgerufen, die je nach Kontext verschieden ausgeführt werden.
 *
 */
public interface ICopyAction {

    /**
     * Perform the copy.
     * <p/>
     * Führt die Einfügeaktion aus.
     *
     * @param dragNodeIDs
     *            Source of copy.
     * @param dropTargetID
     *            Droptarget.
     * @return The result of the operation.
     */
    boolean copy(INodeId[] dragNodeIDs, INodeId dropTargetID);

}
