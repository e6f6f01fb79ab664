/*
 * Controls where elements are embedded along an ARIS connection edge, leaving attribute
 * occurrences out of the list of relevant embedded presentations. Location calculation itself is
 * the inherited algorithm; only getRelevantEmbeddedPresentations changes what is returned.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;

import java.awt.Point;
import java.util.ArrayList;

/**
 * Modellspezifische Implementierung von IEdgeEmbeddingLocationHandler
 */
public class AEdgeEmbeddingLocationHandler extends DefaultEdgeEmbeddingLocationHandler {
    private final AHasUnion m_occ;

    public AEdgeEmbeddingLocationHandler(EdgePresentation edgePres, AHasUnion occ) {
        super(edgePres);
        m_occ = occ;
    }

    @Override
    public ILocationParameter[] calculateEmbeddedLocations(Point[] refPoints,
            IEmbeddedLocationsOptions options) {
        // Pure delegation to the base implementation with unchanged arguments.
        return super.calculateEmbeddedLocations(refPoints, options);
    }

    /**
     * Liefert die eingebetteten Presentations ohne Attribut-Vorkommen.
     */
    @Override
    protected Presentation[] getRelevantEmbeddedPresentations() {
        Presentation[] presentations = super.getRelevantEmbeddedPresentations();
        ArrayList filteredPresList = new ArrayList();
        for (int i = 0; i < presentations.length; i++) {
            Presentation pres = presentations[i];
            // The presentation is mapped with the flag set to true. Any presentation whose object
            // is not an AAttrOcc is kept, and that includes one that maps to null.
            IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(pres, true);
            if (!(occ instanceof AAttrOcc))
                filteredPresList.add(pres);
        }
        // Kept presentations stay in the base order; an empty base list gives an empty array.
        return (Presentation[]) filteredPresList
                .toArray(new Presentation[filteredPresList.size()]);
    }
}
