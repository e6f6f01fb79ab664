package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.common.ADebug;

import java.awt.Color;

/**
 * Eine <CODE>DefaultToolTipHandler</CODE> ist die Standardimplementation der
 * ToolTipHandler Schnittstelle für eine Presentation, falls keine speziellere
 * Behandlung von ToolTips erforderlich ist.
 *
 * @see IToolTipHandler
 * <p>Die Methode <CODE>isSupportingToolTips</CODE> beantwortet den Aufruf stets
 * mit <CODE>true</CODE> und deaktiviert ToolTips folglich nicht. Soll das
 * Framework daran gehindert werden, ToolTips anzuzeigen, so muss diese Methode
 * in einer abgeleiteten Klasse überschrieben werden.
 *
 * <p>Der Zugriff auf Text und Hintergrundfarbe des Tooltips erfolgt über zwei
 * Methoden:
 *
 * <ol>
 * <li>Der Aufruf <CODE>getToolTipText</CODE> liefert die Beschriftung des
 * ToolTips
 *
 * <li>Der Aufruf <CODE>getBackgroundColor</CODE> liefert die Farbe des
 * Hintergrunds des ToolTips
 * </ol>
 *
 * <p>Um das Aussehen des ToolTips anzupassen, können diese beiden Methoden
 * in einer eigenen Implementation überschrieben werden.
 */
public class DefaultToolTipHandler implements IToolTipHandler {
    /** Presentation des ToolTipHandlers */
    private final Presentation m_presentation;

    /**
     * Initialisiert den ToolTipHandler für die angegebene Presentation.
     *
     * @param presentation Presentation, für die <CODE>this</CODE> Objekt
     *                     ToolTips behandelt.
     *                     Darf nicht <CODE>null</CODE> sein.
     *
     */
    public DefaultToolTipHandler(Presentation presentation) {
        // The handler keeps this presentation for its whole life, and toolTipHasChanged compares
        // against it, so a null here would make every hit test count as a change.
        ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");

        m_presentation = presentation;
    }

    /**
     * Das ToolTip Handling wird in jedem Fall aktiviert.
     *
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolTipHandler#isSupportingToolTips(DesignerMouseEvent)
     */
    public boolean isSupportingToolTips(DesignerMouseEvent e) {
        // Tooltips are never switched off here; a subclass must override this to suppress them for
        // some or all events.
        return true;
    }

    /**
     * Liefert immer den Null-Tooltip ab.
     *
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolTipHandler#getToolTipText
     */
    public String getToolTipText(DesignerMouseEvent e) {
        // Returns the manager's null-tooltip constant rather than a text, so by default this
        // handler supplies no label.
        return AToolTipManager.NULL_TOOLTIP;
    }

    /**
     * Liefert immer <CODE>null</CODE> zurück.
     *
     * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolTipHandler#getBackgroundColor
     */
    public Color getBackgroundColor() {
        // null means this handler supplies no background colour of its own.
        return null;
    }

    /**
    * Das Default Verhalten (entscheidet nur anhand der aktuellen Presentation)
    *
    * @param oldEvent altes DesignerMouseEvent
    * @param newEvent neues DesignerMouseEvent
    * @return true, wenn die Presentation an der Position von <CODE>oldEvent</CODE>
    *         nicht die Presentation dieses Handlers ist
    */
    public boolean toolTipHasChanged(DesignerMouseEvent oldEvent, DesignerMouseEvent newEvent) {
        // Only oldEvent is examined and newEvent is ignored. The comparison is by reference, so
        // the tooltip counts as changed when the hit at the old position is any other presentation
        // object or none at all.
        return oldEvent.getPresentationAt(HitTestCause.GET_TOOLTIPS) != getPresentation();
    }

    /**
     * @return die m_presentation
     */
    protected final Presentation getPresentation() {
        // This is final, so subclasses can read the presentation but cannot swap what
        // toolTipHasChanged compares against.
        return m_presentation;
    }

}
