/*
 * Keeps the set of presentations currently marked as deleted for one designer document.
 * setIsDeleted adds a presentation to the set or removes it, isDeleted tests membership, and
 * clearDeletedPresentations drops every mark at once. The document reference is only stored and
 * handed out to subclasses.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeletedPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.util.HashSet;

public class DefaultDeletedPresentationController implements IDeletedPresentationController {

    private final DesignerDocument m_designerDocument;

    /**
     * Speichert alle Präsentationen, die als gelöscht markiert wurden.
     */
    private final HashSet m_deletedPresentations;

    /**
     * Konstruktor.
     * 
     * @param designerDocument Das Dokument-Objekt. Darf nicht <code>null</code> sein.
     */
    public DefaultDeletedPresentationController(DesignerDocument designerDocument) {

        ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
        m_designerDocument = designerDocument;

        // Starts empty, so isDeleted answers false for every presentation until
        // setIsDeleted(presentation, true) is called.
        m_deletedPresentations = new HashSet();
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeletedPresentationController#isDeleted(Presentation)
     */
    public boolean isDeleted(Presentation presentation) {

        // True only for a presentation marked since the last clear and not unmarked again;
        // membership follows the presentation's equals and hashCode as used by HashSet.
        return m_deletedPresentations.contains(presentation);
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeletedPresentationController#setIsDeleted(Presentation,
     *      boolean)
     */
    public void setIsDeleted(Presentation presentation, boolean isDeleted) {

        ADebug.Assert(presentation != null, "Parameter \"presentation\" darf nicht null sein!");

        if (isDeleted == true) {

            // Marking twice keeps one entry, so a single setIsDeleted(presentation, false) is
            // enough to unmark it again.
            m_deletedPresentations.add(presentation);

        } else {

            // Unmarking a presentation that was never marked leaves the set unchanged.
            m_deletedPresentations.remove(presentation);
        }
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeletedPresentationController#clearDeletedPresentations()
     */
    public void clearDeletedPresentations() {

        // Afterwards isDeleted returns false for every presentation.
        m_deletedPresentations.clear();
    }

    /**
     * @return Das DesignerDocument-Objekt, das mit diesem Controller-Objekt verbunden ist.
     */
    protected final DesignerDocument getDesignerDocument() {

        return m_designerDocument;
    }
}
