package com.quadetro.aris.client.components.umldesigner.designerx.dnd;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Rectangle;

/**
 * Daten für einen Einfügebefehl.
 */
public class UmlPasteCommandData extends PastePresentationsCommandCreateData {
    /** Parentpresentation, die die neuen Presentations bekommt. */
    private final Presentation m_parentPresentation;

    /** Constructor.
     * 
     * @param pasteObjects Neue einzufügende Objekte.
     * @param insertLocations Einfügepositionen.
     * @param parentPresentation Parentpresentation, die die neuen Presentations bekommt.
     * @param cause Einfügeursache.
     * @param designerDocument Designerdokument. */
    public UmlPasteCommandData(
        IPasteObject[] pasteObjects,
        Rectangle[] insertLocations,
        Presentation parentPresentation,
        NewPresentationCause cause,
        DesignerDocument designerDocument) {
        // The base class takes the document before the cause, unlike this constructor's parameter
        // order.
        super(pasteObjects, insertLocations, designerDocument, cause);
        // The parent presentation is kept only in this subclass and returned unchanged by its
        // getter.
        m_parentPresentation = parentPresentation;
    }

    /** Gibt die Parentpresentation, die die neuen Presentations bekommt, zurück.
     * 
     * @return Parentpresentation, die die neuen Presentations bekommt. */
    public final Presentation getParentPresentation() { return m_parentPresentation; }

}
