package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeletedPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEditController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.util.HashSet;

/**
 * Decides whether presentations may be edited, based on the handler, visibility, deleted state and
 * owner chain. Also finds the editable presentation at a document point.
 */
public class DefaultEditController implements IEditController {

    private final DesignerDocument m_designerDocument;

    /**
     * Konstruktor.
     * 
     * @param designerDocument Das Dokument-Objekt. Darf nicht <code>null</code> sein.
     */
    public DefaultEditController(DesignerDocument designerDocument) {

        ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
        m_designerDocument = designerDocument;
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEditController#canEditPresentation(Presentation)
     */
    public boolean canEditPresentation(Presentation presentation) {

        boolean testOk = testCanEditParameter(presentation);

        if (testOk == false) {
            return false;
        }

        if (presentation.isEmbedded() == false) {
            return true;
        }

        // An embedded presentation whose owner is deleted is not editable, even if it is not
        // marked deleted itself.
        if (getDeletedPresentationController().isDeleted(presentation.getParentPresentation()) == true) {
            return false;
        }

        // With a null owner, every ancestor's edit handler up to the root must allow editing.
        return canEditEmbeddedPresentationImpl(null, presentation);
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEditController#canEditEmbeddedPresentation(Presentation,
     *      Presentation)
     */
    public boolean canEditEmbeddedPresentation(Presentation owner, Presentation embeddedPresentation) {

        if (owner == null || testCanEditParameter(embeddedPresentation) == false || embeddedPresentation.isEmbeddedIn(owner) == false) {

            return false;
        }

        // Verhindern, dass ein Symbol bearbeitet wird,
        // dessen Eigentümer bereits gelöscht ist.

        if (getDeletedPresentationController().isDeleted(embeddedPresentation.getParentPresentation()) == true) {
            return false;
        }

        return canEditEmbeddedPresentationImpl(owner, embeddedPresentation);
    }

    /**
     * Testet, ob das angegebene eingebettete Presentation-Objekt bearbeitet werden kann.
     * 
     * @param owner Der Eigentümer, bis zu dem geprüft wird. Kann null sein, dann werden alle Eigentümer geprüft.
     * @param embeddedPresentation Das Presentation-Objekt
     * @return True, wenn das Presentation-Objekt bearbeitet werden kann, ansonsten false.
     */
    private boolean canEditEmbeddedPresentationImpl(Presentation owner, Presentation embeddedPresentation) {

        // The walk starts at the direct owner. Example: X is embedded in C, C in B, and B in A,
        // with owner B. The handlers of C and B are asked, and A is not.
        Presentation parentPresentation = embeddedPresentation.getParentPresentation();

        while (parentPresentation != null) {

            if (!parentPresentation.getEditHandler().canEditEmbeddedPresentation(embeddedPresentation)) {
                return false;
            }

            if (parentPresentation == owner) {
                // Testen wir den Fall, dass der Owner
                // angegeben wurde, dann testen wir nur
                // bis zum Ziel-Owner.
                return true;
            }

            parentPresentation = parentPresentation.getParentPresentation();
        }

        return true;
    }

    /**
     * Testet die Parameter canEdit*-Methoden.
     * 
     * Dies sind:
     * <ul>
     * <li>IEdit*Handler#canEdit()</li>
     * <li>Hide/Show -> isVisible?</li>
     * <li>Ist das Symbol nicht bereits gelöscht?</li>
     * </ul>
     * 
     * @param presentation Das zu testende Presentation-Objekt.
     * @return True, wenn das Presentation-Objekt editiert werden kann, ansonsten false.
     */
    private boolean testCanEditParameter(Presentation presentation) {

        // Hidden presentations are never editable, whatever their edit handler allows.
        if (presentation == null || presentation.getEditHandler().canEdit() == false || isPresentationVisible(presentation) == false) {

            return false;
        }

        // Symbol-Objekt darf nicht bereits gelöscht sein
        if (getDeletedPresentationController().isDeleted(presentation) == true) {
            return false;
        }

        return true;
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IEditController#getEditablePresentationAt(Point,
     *      HitTestCause)
     */
    public Presentation getEditablePresentationAt(Point docXY, HitTestCause cause) {

        if (null == docXY) {
            return null;
        }

        // The result is searched from the last entry to the first, so later entries take
        // precedence.
        Presentation presTable[] = m_designerDocument.getHitTestController().getAllPresentationsAt(docXY, cause);

        if (null == presTable || 0 >= presTable.length) {
            return null;
        }

        // Presentations in this set were already hit at docXY and are returned without a second
        // hit test.
        HashSet selection = (HashSet) PresentationHelper.toCollection(presTable, new HashSet());

        for (int iTrans = presTable.length - 1; iTrans >= 0; iTrans--) {
            // Gruppierte Presentations beim Selektieren überspringen
            if (cause == HitTestCause.SELECT_PRESENTATIONS && GroupingHelper.isGrouped(presTable[iTrans])
            // Gruppierungen beim Platzieren von Verbindungen überspringen
                    || cause == HitTestCause.PLACE_EDGES && GroupingHelper.isGrouping(presTable[iTrans])) {
                continue;
            }
            // The hit test is always strict from this entry point.
            Presentation presentation = getEditablePresentationAtRecursive(selection, presTable[iTrans], docXY, true, cause);

            if (presentation == null) {
                continue;
            }

            return presentation;
        }

        return null;
    }

    /**
     * Sucht rekursiv das bearbeitbare Presentation-Objekt an der angegebenen Position.
     * 
     * <p>
     * Zuerst werden die eingebetteten Presentations (von hinten nach vorne) durchsucht. Ist toValidate in einer
     * Gruppierung eingebettet, so wird die oberste Gruppierung geprüft. Ist das geprüfte Objekt nicht in currentList
     * enthalten, so wird ein HitTest daran ausgeführt.
     * </p>
     * 
     * @param currentList Die Menge der an der Position gefundenen Presentation-Objekte.
     * @param toValidate Das zu prüfende Presentation-Objekt.
     * @param docXY Die Koordinaten, um den HitTest am Symbol durchzuführen.
     * @param strict Die Strict-Angabe für den HitTest.
     * @param cause Die HitTestCause-Angabe für den HitTest.
     * @return Das getroffene Presentation-Objekt, oder null, wenn keins gefunden wurde.
     */
    private Presentation getEditablePresentationAtRecursive(HashSet currentList, Presentation toValidate, Point docXY, boolean strict,
            HitTestCause cause) {

        // If toValidate is not editable, its whole subtree is skipped, including its embedded
        // presentations.
        if (!canEditPresentation(toValidate)) {
            return null;
        }

        // Eingebettete Presentations von Gruppierungen werden nicht durchsucht
        if (toValidate.hasEmbeddedPresentations() && !GroupingHelper.isGrouping(toValidate)) {
            // Embedded presentations are searched last to first and before toValidate itself, so a
            // hit on a child wins over its owner.
            Presentation eps[] = toValidate.getEmbeddedPresentations(false);

            int counter = eps.length - 1;

            while (0 <= counter) {
                Presentation ret = getEditablePresentationAtRecursive(currentList, eps[counter--], docXY, strict, cause);

                if (ret != null) {
                    return ret;
                }
            }
        }

        // In einer Gruppierung eingebettete Symbole werden über die oberste Gruppierung getroffen,
        // außer beim Platzieren von Verbindungen
        if (toValidate.isEmbedded() && GroupingHelper.isGrouping(EmbeddingHelper.getTopParentPresentation(toValidate)) && cause != HitTestCause.PLACE_EDGES) {

            NodePresentation parentPres = (NodePresentation) EmbeddingHelper.getTopParentPresentation(toValidate);

            // If the top grouping is not editable, the result is null. There is no fallback to
            // toValidate itself.
            if (canEditPresentation(parentPres) == false) {
                return null;
            }

            // The top grouping is returned in place of the embedded presentation that was found.
            return currentList.contains(parentPres) ? parentPres : hitTest(parentPres, docXY, strict, cause);
        }

        return currentList.contains(toValidate) ? toValidate : hitTest(toValidate, docXY, strict, cause);
    }

    /**
     * Gibt das DeletedPresentationController-Objekt zurück.
     * 
     * @return Das DeletedPresentationController-Objekt.
     */
    private IDeletedPresentationController getDeletedPresentationController() {

        return m_designerDocument.getDeletedPresentationController();
    }

    /**
     * Führt einen HitTest durch.
     * 
     * @param pres Die zu prüfende Presentation.
     * @param docXY Die Dokument-Koordinaten.
     * @param strict Die Strict-Angabe für den HitTest.
     * @param cause Die HitTestCause-Angabe für den HitTest.
     * @return Das übergebene Presentation-Objekt pres, wenn der HitTest erfolgreich war. Ansonsten null.
     */
    private Presentation hitTest(Presentation pres, Point docXY, boolean strict, HitTestCause cause) {

        // Returns pres itself on a hit, so callers can use the result directly.
        return pres.getHitTestHandler().hitTest(docXY, strict, cause) ? pres : null;
    }

    /**
     * Überprüft die Sichtbarkeit des Symbols.
     * 
     * @param pres Ein Presentation-Objekt.
     * @return True, wenn das Symbol sichtbar ist, ansonsten false.
     */
    private boolean isPresentationVisible(Presentation pres) {

        return m_designerDocument.getVisibilityController().isVisible(pres);
    }
}
