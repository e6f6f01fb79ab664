package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.HotspotInteractionFlagRegister;
import com.quadetro.aris.client.basecomponents.basedesigner.hotspots.IHotspotBar;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Presentation handler for the hotspot bar drawn below a presentation. Mouse positions passed in
 * are relative to the presentation, not to the designer pane.
 */
public interface IPresentationHotspotHandler extends IDesignerPresentationHandler
{
    /**
     * Aktiviert der Hotspot für die Presentation
     * @param mousePos Aktuelle Mausposition (relativ zur Presentation)
     * @param interactionFlags Flags für den Fall, dass beim Zeichnen der Hotspot-Bar Mausinteraktionen ausgeführt werden müssen
     */
    void activateHotspot(Point mousePos, HotspotInteractionFlagRegister interactionFlags);
    
    /**
     * Takes the mouse position in the same presentation-relative coordinates as activateHotspot.
     */
    void updateHotspot(Point mousePos);
    
    /**
     * Deaktiviert der Hotspot für die Presentation
     * @param repaint gibt an, ob nach Deaktivierung ein Repaint notwendig ist
     */
    void deactivateHotspot(boolean repaint);
    
    /**
     * @return Gibt zurück, ob ein Hotspot aktiv ist
     */
    boolean isHotspotActive();

    /**
     * Muss aufgerufen werden, wenn sich die HotspotBar-Bounds der Presentation verändert haben
     */
    void refreshHotspotBounds();
    
    /**
     * Ermittelt die Bounds der HotspotBar unterhalb der Presentation
     * @param baseHeight Höhe des Ziel-Graphics-Objekts (für Zeichnung des Hotspots)
     * @return Bounds der Hotspotbar
     */
    Rectangle calcHotspotBarBounds(int baseHeight);
    
    /**
     * @return Gibt die Hotspot-Bar der Presentation zurück
     */
    IHotspotBar getHotspotBar();
}
