/*
 * Maps each placed presentation to the bounds wished for it and the pattern element it came from.
 * The map is stored by reference, so getPresentations returns its live key set. Both lookup
 * methods return null for a null presentation and otherwise read one half of the stored pair.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.patterns;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

import java.awt.Rectangle;
import java.util.Collection;
import java.util.Map;

public class PlacePatternResult {

    private final Map<Presentation, Pair<Rectangle,PatternPresentation>> m_results;
    
    public PlacePatternResult( Map<Presentation, Pair<Rectangle,PatternPresentation>> p_results ) {
        
        ADebug.Assert( p_results != null, "Parameter \"p_results\" can't be NULL!");

        // Stored without copying, so later changes to the caller's map are seen here.
        m_results = p_results ;
    }
    
    public Collection<Presentation> getPresentations() {
        // The key set is a view, so removing a presentation from it also removes its entry from
        // the map.
        return m_results.keySet();
    }

    public Rectangle getWishBounds( Presentation p_presentation ) {
        if ( p_presentation == null ) {
            return null;
        }
        
        Pair<Rectangle, PatternPresentation> foo = m_results.get( p_presentation );

        // The first element of the pair is the wished rectangle.
        return foo.getFirst();
    }

    public PatternPresentation getPatternPresentation( Presentation p_presentation ) {
        if ( p_presentation == null ) {
            return null;
        }

        Pair<Rectangle, PatternPresentation> foo = m_results.get( p_presentation );

        // The second element of the pair is the pattern presentation the placed presentation came
        // from.
        return foo.getSecond();
    }
}
