package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;

/**
 * Diese Meta-Info stellt diverse Informationen und Funktionalitäten zur Verfügung und muss immer von Präsentationen verwendet werden.
 * Prinzipiell gibt es zwei Einsatzfälle:
 * <ul>
 * <li>Referenz-Definition vom Domain-Layer
 * </li>
 * <li>Für das gesamte Handler-Handling für alle entsprechenden Handler-Methoden
 * </li>
 * </ul>
 */
public interface IPresentationMetaInfo extends IElementMetaInfo {

    /**
     * Diese Methode liefert true, wenn die Presentation eine Parent-Presentation benötigt.
     * @return true, if the presentation needs a parent presentation
     */
    public boolean needParentPresentation();

    /**
     * This overloads equals with an IPresentationMetaInfo parameter rather than overriding
     * Object.equals(Object). A call through a reference typed as Object, including inside
     * collections, uses Object.equals instead.
     */
    public boolean equals(IPresentationMetaInfo p_metaInfo);
}
