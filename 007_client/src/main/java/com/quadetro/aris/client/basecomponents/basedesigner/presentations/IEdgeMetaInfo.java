package com.quadetro.aris.client.basecomponents.basedesigner.presentations;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;

/**
 * Diese Kanten-Meta-Info stellt diverse Informationen und Funktionalitäten zur Verfügung und muss immer von Kantenpräsentationen verwendet werden.
 */
public interface IEdgeMetaInfo extends IPresentationMetaInfo {

    /**
     * Diese Methode liefert <i>true</i> wenn die Kante zwischen den Knoten p_source und p_target zulässig ist.
     * 
     * @param p_source Quellknoten der Kante
     * @param p_target Zielknoten der Kante
     * 
     * @return <i>true</i> wenn die Kante zwischen den Knoten <i>p_source</i> und <i>p_target</i> zulässig ist.
     */
    public boolean isEdgeAllowed(Presentation p_source, Presentation p_target);

    /**
     * Diese Methode liefert <i>true</i> wenn die Kante zwischen den Knoten p_source und p_target zulässig ist.
     * 
     * @param p_source Quellknoten der Kante
     * @param p_target Zielknoten der Kante
     * 
     * @return <i>true</i> wenn die Kante zwischen den Knoten <i>p_source</i> und <i>p_target</i> zulässig ist.
     */
    public boolean isEdgeAllowed(IElementMetaInfo p_source, IElementMetaInfo p_target);


}
