package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlacePatternCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PlacePatternResult;

/**
 * Document-wide handler that places a pattern chosen from the pattern selection into the designer.
 */
public interface IPlacePatternHandler extends IDesignerDocumentHandler
{
    /**
     * Plaziert die übergebene Pattern-Definition ({@link IPlacePatternCommandData}) aus der Pattern-Auswahl in den Designer.
     *  
     * @return {@link PlacePatternResult} Ergebnis-Objekt, welches alle hierbei erzeugten neuen Presentations enthält.
     */
    PlacePatternResult placePattern(IPlacePatternCommandData data);
    
    void resolveEmbeddings();
}
