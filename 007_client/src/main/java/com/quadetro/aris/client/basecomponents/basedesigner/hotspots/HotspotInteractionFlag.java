package com.quadetro.aris.client.basecomponents.basedesigner.hotspots;

/**
 * Diese Enum beschreibt die Interaktions-Zust&auml;nde.
 * 
 * 
 */
public enum HotspotInteractionFlag {
    /**
     * Das Zustand bei der Bewegung der {@link DesignerPresentation}.
     */
    PRESENTATION_MOVE;
}
