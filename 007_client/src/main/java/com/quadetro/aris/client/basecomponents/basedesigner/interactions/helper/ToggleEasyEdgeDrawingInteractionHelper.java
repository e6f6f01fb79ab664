package com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.common.ADebug;

import java.awt.event.KeyEvent;

/**
 * Diese Klasse verwaltet die aktuelle Taste (<code>KeyEvent</code>), 
 * welche das easyEdgeDrawing-Flag von Kanten ändert.
 */
public final class ToggleEasyEdgeDrawingInteractionHelper {

    /**
     * Speichert die aktuelle Taste (<code>KeyEvent</code>)
     */
    private KeyEvent m_easyEdgeDrawingKeyEvent;

    /**
     * Speichert die einzige Instanz dieser Klasse.
     */
    private static ToggleEasyEdgeDrawingInteractionHelper m_instance;

    /**
     * Lazily creates the single instance. The method is synchronized so that two concurrent first
     * calls cannot create two instances.
     */
    public static synchronized ToggleEasyEdgeDrawingInteractionHelper getInstance() {
        if (m_instance == null) {
            m_instance = new ToggleEasyEdgeDrawingInteractionHelper();
        }
        return m_instance;
    }

    /**
     * Presets the standard key, so getKeyEvent returns a key even before any setKeyEvent call.
     */
    private ToggleEasyEdgeDrawingInteractionHelper() {
        //setze die Default-Taste
        setKeyEvent(StandardKeyEvent.EASY_EDGE_DRAWING.getKeyEvent());
    }

    /**
     * Liefert die aktuelle Taste.
     * 
     * @return   Liefert die aktuelle Taste.
     */
    public final KeyEvent getKeyEvent() {
        return m_easyEdgeDrawingKeyEvent;
    }

    /**
     * Setzt die Taste.
     * 
     * @param aKeyEvent	 Die zu setzende Taste.
     */
    public final void setKeyEvent(KeyEvent aKeyEvent) {
        ADebug.Assert(aKeyEvent != null,
                     "Parameter \"event\" darf nicht null sein!");
        m_easyEdgeDrawingKeyEvent = aKeyEvent;
    }

    /**
     * Prueft, ob die aktuelle Taste gedrueckt wurde, und leitet das Ereignis
     * ggf. an die aktuelle SymbolToolBar weiter.
     */
    public final boolean keyEventPerformed(DesignerDocument aDesignerDocument,
                                           KeyEvent aKeyEvent) {
        // Requires a non-null document that has a designer frame.
        final SymbolToolBar lCurrentSymbolToolBar = aDesignerDocument.getDesignerFrame().getCurrentToolBar();
        // The toolbar is checked first, so without a current toolbar no key matching happens and
        // false is returned. Otherwise the toolbar's own result is passed back.
        if ((lCurrentSymbolToolBar != null) &&
            (InteractionHelper.matchesKeyEvent(m_easyEdgeDrawingKeyEvent,
                                               aKeyEvent))) {
            return lCurrentSymbolToolBar.easyEdgeDrawingButtonPressed(aKeyEvent);
        } else {
            return false;
        }
    }
}
