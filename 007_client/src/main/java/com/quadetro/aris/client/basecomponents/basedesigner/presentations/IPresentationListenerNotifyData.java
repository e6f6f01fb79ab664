package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;

/**
 * Hilfsinterface um die Daten für ein IPresentationListener-Notify zu bündeln.
 */
public interface IPresentationListenerNotifyData {

    /**
     * Liefert den Änderungstyp, alle weiteren Informationen im Interface haben unter Umständen keine ausreichenden Informationen
     * und müssen entsprechend Änderungstyp interpretiert werden.
     * @return the kind of change done
     */
    public IPresentationListener.PresentationNotifyKind getNotifyKind();

    /**
     * Liefert die benachrichtigte Presentation, bei <i>"edge"</i>-Änderungen ist dies die Kantenpräsentation.
     * @return the notified Presentation, when changes at edges occur this one is the edge
     */
    public Presentation getPresentation();

    /**
     * Liefert die Kante bei Änderungen an einer Kante.
     * @return the edge presentation when changes at edges occur
     */
    public EdgePresentation getEdge();

    /**
     * Liefert die Parent-Presentation bei Änderung von Einbettungen 
     * @return the parent presentation when changes of presentation embeddings take place
     */
    public Presentation getParent();

    /**
     * Liefert die alte LaneCell für Knotenpräsentationen die nur eine Lane-Zugehörigkeit besitzen.
     * @return the old lane cell of a node which belongs only to one lane
     */
    public ILaneCell getOldLaneCell();

    /**
     * Liefert die neue LaneCell für Knotenpräsentationen die nur eine Lane-Zugehörigkeit besitzen.
     * @return the new lane cell of a node which belongs only to one lane
     */
    public ILaneCell getNewLaneCell();
}
