package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;

/**
 * Lane whose name is set per language, so each language can carry its own text.
 */
public interface IBPDesignerLane extends IDesignerLane {
    /**
     * setzt den Textinhalt des Lanes für die angebene Sprache
     *
     * @param loc Sprache
     * @param text Textinhalt/Name des Lanes
     */
    void setText(IDesignerLanguage loc, String text);
}
