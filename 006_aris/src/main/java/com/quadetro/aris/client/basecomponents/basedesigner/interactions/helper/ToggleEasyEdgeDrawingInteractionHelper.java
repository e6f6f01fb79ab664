package com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBar;
import com.quadetro.aris.common.ADebug;

import java.awt.event.KeyEvent;

/**
 * Dies ist ein Hilfsobjekt, mit dem die Interaction Manager erkennen können,
 * ob dieses Ereignis einem Standard EasyEdgeDrawing Ereignis entspricht.
 * 
 * @see com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBar
 */
public final class ToggleEasyEdgeDrawingInteractionHelper {
    private KeyEvent m_easyEdgeDrawingKeyEvent;

    /**
     * This singleton is created lazily on the first getInstance call.
     */
    private static ToggleEasyEdgeDrawingInteractionHelper m_instance = null;

    /**
     * Diese Methode liefert das Singleton-Objekt ab.
     * 
     * @return ToggleEasyEdgeDrawingInteractionHelper das Interaction Helper Singleton
     */
    public static synchronized ToggleEasyEdgeDrawingInteractionHelper getInstance() {
        // getInstance is synchronized, so concurrent first calls still create only one instance.
        if (m_instance == null) {
            m_instance = new ToggleEasyEdgeDrawingInteractionHelper();
        }
        return m_instance;
    }

    /**
     * Konstruktor.
     */
    private ToggleEasyEdgeDrawingInteractionHelper() {
        // The default key comes from StandardKeyEvent. setKeyEvent may replace it later, and null
        // is rejected by its assertion.
        setKeyEvent(StandardKeyEvent.EASY_EDGE_DRAWING.getKeyEvent());
    }

    /**
     * Diese Methode liefert das aktuelle EasyEdgeDrawing-KeyEvent ab.
     * 
     * @return KeyEvent das EasyEdgeDrawing KeyEvent
     */
    public final KeyEvent getKeyEvent() {
        return m_easyEdgeDrawingKeyEvent;
    }

    /**
     * Diese Methode registriert das EasyEdgeDrawing-KeyEvent.
     * 
     * @param event das KeyEvent, welches registriert werden soll
     */
    public final void setKeyEvent(KeyEvent event) {
        ADebug.Assert(event != null, "Parameter \"event\" darf nicht null sein!");
        m_easyEdgeDrawingKeyEvent = event;
    }

    /**
     * Diese Methode bearbeitet das uebergebene KeyEvent
     * 
     * @param document DesignerDocument
     * @param event KeyEvent
     * @return das Ergebnis der ToolBar, falls das Ereignis dem EasyEdgeDrawing-KeyEvent
     *         entspricht, sonst false
     */
    public final boolean keyEventPerformed(DesignerDocument document, KeyEvent event) {
        // document must have a designer frame. Without a current toolbar the key is not handled
        // and false is returned.
        ToolBar toolBar = document.getDesignerFrame().getCurrentToolBar();
        if (toolBar != null) {
            // The toolbar is asked only when the event matches the registered key, and its answer
            // decides whether the event counts as consumed.
            if (InteractionHelper.matchesKeyEvent(m_easyEdgeDrawingKeyEvent, event)) {
                return toolBar.easyEdgeDrawingButtonPressed(event);
            }
        }
        return false;
    }
}
