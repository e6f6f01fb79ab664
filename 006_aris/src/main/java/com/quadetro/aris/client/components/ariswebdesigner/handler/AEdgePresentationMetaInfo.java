package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.implementation.DefaultEdgeMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;

/**
 * Implementiert die Metadaten zu einem Edge (Kante).
 */
public class AEdgePresentationMetaInfo extends DefaultEdgeMetaInfo {
    private final ACxnOcc m_occ;

    public AEdgePresentationMetaInfo(ACxnOcc occ) {
        m_occ = occ;
    }

    public String getTooltipText() {
        return getText();
    }

    public String getText() {
        return m_occ.getDef().getItemTypeName(m_occ.getModel().getMiscMethod());
    }
    
    /**
     * @return Liefert das Occ
     */
    public ACxnOcc getOcc() {
        return m_occ;
    }

    /**
     * Prüft, ob zwischen den übergebenen Knoten eine Kante erlaubt ist.
     * 
     * @param startPresentation die Startpresentation, von der die Kante ausgeht
     * @param endPresentation die Endepresentation, zu der die Kante hingeht
     * @return true, wenn die Kante zwischen den beiden Presentations erlaubt ist
     */
    public boolean isEdgeAllowed(Presentation startPresentation, Presentation endPresentation)
    {
        // A connection whose definition is a fake object never allows an edge, whatever its ends
        // are.
        if(m_occ.getDef().isFakeObject())
            return false;

        // keine Kanten an Fake- oder Nicht-Original-Vorkommen erlauben
        AHasUnion occ1 = APresentationFactory.presentationToOcc(startPresentation);
        if (occ1 instanceof AOcc) {
            if (AObjOccEdgeConnectorHandler.isFakeOrNonOriginal((AOcc) occ1))
                return false;
        }

        AHasUnion occ2 = APresentationFactory.presentationToOcc(endPresentation);
        if (occ2 instanceof AOcc) {
            if (AObjOccEdgeConnectorHandler.isFakeOrNonOriginal((AOcc) occ2))
                return false;
        }
        
        return super.isEdgeAllowed(startPresentation, endPresentation);
    }

    public boolean isEdgeAllowed(IElementMetaInfo startElementMetaInfo, IElementMetaInfo endElementMetaInfo) {
        // Uses the same static symbol check as new edges, with this connection's model and item
        // type.
        return AEdgeMetaInfo.isEdgeAllowed(m_occ.getModel(), m_occ.getDef().getItemTypeNum(), startElementMetaInfo, endElementMetaInfo);
    }
}
