package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.ControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeletedPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.DeletePresentationControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.DependentPresentationsOperations;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Deletes presentations together with the presentations that depend on them, records one undo
 * entry for each presentation removed, and restores presentations from those entries on undo.
 */
public class DefaultDeleteController implements IDeleteController {

    private final DesignerDocument m_designerDocument;

    /**
     * Konstruktor.
     * 
     * @param designerDocument Das Dokument-Objekt. Darf nicht <code>null</code> sein.
     */
    public DefaultDeleteController(DesignerDocument designerDocument) {

        ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
        m_designerDocument = designerDocument;
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController#canDeletePresentation(Presentation)
     */
    public boolean canDeletePresentation(Presentation presentation) {
        // Public callers always check whether the owner is already deleted. deleteImpl passes
        // false so that an embedded presentation is not refused just because its owner was marked
        // deleted earlier in the same call.
        return canDeletePresentationImpl(presentation, true);
    }

    /**
     * Testet, ob das angegebene Presentation-Objekt gelöscht werden kann.
     * 
     * @param presentation Das Presentation-Objekt
     * @param testParents Gibt an, ob geprüft werden soll, ob der Eigentümer eines eingebetteten Symbols bereits
     *            gelöscht ist.
     * @return True, wenn das Presentation-Objekt gelöscht werden kann, ansonsten false.
     */
    private boolean canDeletePresentationImpl(Presentation presentation, boolean testParents) {

        if (testCanDeleteParameter(presentation) == false) {
            return false;
        }
        // Symbol kann direkt geloescht werden
        if (presentation.isEmbedded() == false) {
            return true;
        }
        // Eingebettete Presentation nur dann loeschen, wenn der
        // Eigentuemer nicht bereits geloescht ist (sofern geprueft wird).
        else if (testParents == false || getDeletedPresentationController().isDeleted(presentation.getParentPresentation()) == false) {
            // With a null owner, every ancestor's delete handler up to the root must allow the
            // deletion.
            return canDeleteEmbeddedPresentationImpl(null, presentation);
        }
        // Reached only when the owner is already deleted and testParents is true.
        return false;
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController#canUndoDeletePresentation(Presentation)
     */
    public boolean canUndoDeletePresentation(Presentation presentation) {

        if (presentation == null || presentation.getDeleteHandler().canUndoDelete() == false) {
            return false;
        }

        // Nur bereits gelöschte Symbole können wiederhergestellt werden.
        IDeletedPresentationController deletedPresentationController = getDeletedPresentationController();
        if (deletedPresentationController.isDeleted(presentation) == false) {
            return false;
        }

        Presentation parentPresentation = presentation.getParentPresentation();
        if (parentPresentation != null) {

            // An embedded presentation can be restored only after its owner has been restored.
            // undoDeleteImpl relies on this to process owners before their children.
            return deletedPresentationController.isDeleted(parentPresentation) == false;
        }
        return true;
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController#canDeleteEmbeddedPresentation(Presentation,
     *      Presentation)
     */
    public boolean canDeleteEmbeddedPresentation(Presentation owner, Presentation embeddedPresentation) {

        // embeddedPresentation must be embedded in owner. Otherwise the walk in
        // canDeleteEmbeddedPresentationImpl would never meet owner and would consult every
        // ancestor.
        if (owner == null || testCanDeleteParameter(embeddedPresentation) == false || embeddedPresentation.isEmbeddedIn(owner) == false) {

            return false;
        }

        // Verhindern, dass ein Symbol gelöscht wird, dessen Eigentümer bereits gelöscht ist.
        if (getDeletedPresentationController().isDeleted(embeddedPresentation.getParentPresentation()) == true) {
            return false;
        }

        return canDeleteEmbeddedPresentationImpl(owner, embeddedPresentation);
    }

    /**
     * Testet, ob die angegebene eingebettete Presentation gelöscht werden kann.
     * 
     * @param owner Der Eigentümer, bis zu dem geprüft wird. Kann null sein, dann werden alle Eigentümer geprüft.
     * @param embeddedPresentation Die eingebettete Presentation.
     * @return True, wenn das Presentation-Objekt gelöscht werden kann, ansonsten false.
     */
    private boolean canDeleteEmbeddedPresentationImpl(Presentation owner, Presentation embeddedPresentation) {

        // The walk starts at the direct owner and asks each ancestor in turn. Example: X is
        // embedded in C, C in B, and B in A, with owner B. The handlers of C and B are asked, and
        // A is not.
        Presentation parentPresentation = embeddedPresentation.getParentPresentation();

        while (parentPresentation != null) {

            if (!parentPresentation.getDeleteHandler().canDeleteEmbeddedPresentation(embeddedPresentation)) {
                return false;
            }

            if (parentPresentation == owner) {
                // Testen wir den Fall, dass der Owner angegeben wurde, dann testen wir nur bis zum Ziel-Owner.
                return true;
            }

            parentPresentation = parentPresentation.getParentPresentation();
        }

        return true;
    }

    /**
     * Testet die Parameter canDelete*-Methoden.
     * 
     * Dies sind:
     * <ul>
     * <li>Erlaubt der Delete-Handler das Löschen?</li>
     * <li>Ist das Symbol nicht bereits gelöscht?</li>
     * </ul>
     * 
     * @param presentation Das zu testende Presentation-Objekt.
     * @return True, wenn das Presentation-Objekt gelöscht werden kann, ansonsten false.
     */
    private boolean testCanDeleteParameter(Presentation presentation) {

        if (presentation == null) {
            return false;
        }

        if (presentation.getDeleteHandler().canDelete() == false) {
            return false;
        }

        // Symbol-Objekt darf nicht bereits gelöscht sein
        return getDeletedPresentationController().isDeleted(presentation) == false;
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController#delete(Presentation[])
     */
    public IControllerUndoData delete(Presentation[] presentations) {

        // For null or empty input the result is null, not an empty undo object. Callers must
        // handle null.
        if (presentations == null || 0 >= presentations.length) {
            return null;
        }

        // The first flag means something was deleted, and the second means a connection (ICxn) was
        // deleted. sendNotify reads both flags.
        Pair notificationDeletionState = new Pair(Boolean.FALSE, Boolean.FALSE);
        ArrayList undoDataList = new ArrayList();
        // Despite its name, this set holds every presentation deleted in this call, nodes as well
        // as edges.
        HashSet edgeCxns = new HashSet();

        deleteImpl(presentations, notificationDeletionState, undoDataList, edgeCxns);

        // If nothing passed the checks, no listener is notified and no undo data is returned.
        if (0 >= undoDataList.size()) {
            return null;
        }

        // One notification is sent after the whole recursive pass, not one per presentation.
        sendNotify(notificationDeletionState);

        return new ControllerUndoData(DeletePresentationControllerUndoData.toArray(undoDataList));
    }

    /**
     * Implementiert DeleteController#delete().
     * 
     * Löscht die angegebenen Symbole und rekursiv die von ihnen abhängigen Symbole. Wird ein eingebettetes Symbol
     * gelöscht, so wird es aus seinem Eigentümer entfernt und der Eigentümer benachrichtigt.
     * 
     * @param presentations Die zu löschenden Presentation-Objekte.
     * @param notificationDeletionState Die Informationen über die Änderung, die für das Benachrichtigen der
     *            Document-Listener herangezogen werden.
     * @param undoDataList Die Daten, die für ein Rückgängigmachen dieses Vorgangs notwendig sind.
     * @param edgeCxns Die bereits gelöschten Presentation-Objekte.
     */
    private void deleteImpl(Presentation presentations[], Pair notificationDeletionState, ArrayList undoDataList, HashSet edgeCxns) {

        if (null == presentations || 0 == presentations.length) {
            return;
        }

        for (int counter = 0; counter < presentations.length; counter++) {

            Presentation presentation = presentations[counter];

            // Skips a presentation that was listed twice or already reached as a dependent. This
            // prevents a second removal and a duplicate undo entry.
            if (edgeCxns.contains(presentation)) {
                continue;
            }

            // Edges attached to a deleted presentation, and children of a deleted owner, are
            // removed without asking canDelete. Anything else must pass canDeletePresentationImpl.
            if (!isEdgeToDelete(presentation, edgeCxns) && !isEmbeddedToDelete(presentation, edgeCxns)
                    && canDeletePresentationImpl(presentation, false) == false) {
                continue;
            }

            // Dependents are collected before removal, while the presentation is still in the
            // document and attached to its owner.
            Presentation dependentPresentations[] = m_designerDocument.getDependentPresentationsHandler()
                    .getDependentPresentations(DependentPresentationsOperations.DELETE, new Presentation[] { presentation }, false, false);

            Presentation parent = presentation.getParentPresentation();
            IHandlerUndoData parentUndoDataBefore = null;
            IHandlerUndoData parentUndoDataAfter = null;

            // The order is: owner's deleting callback, detach from owner, own deleting callback,
            // removal, owner's deleted callback, then own deleted callback. undoDeleteImpl replays
            // these steps in exactly the reverse order.
            if (parent != null) {
                parentUndoDataBefore = parent.getDeleteHandler().embeddedPresentationDeleting(presentation);
                parent.removeEmbeddedPresentation(presentation);
            }

            IHandlerUndoData undoDataBefore = presentation.getDeleteHandler().deleting();
            m_designerDocument.getPresentationController().removePresentation(presentation);
            if (parent != null) {
                parentUndoDataAfter = parent.getDeleteHandler().embeddedPresentationDeleted(presentation);
            }
            IHandlerUndoData undoDataAfter = presentation.getDeleteHandler().deleted();

            DeletePresentationControllerUndoData undoData = new DeletePresentationControllerUndoData(presentation, parent, undoDataBefore,
                    undoDataAfter, parentUndoDataBefore, parentUndoDataAfter);

            // The presentation is added before recursing. This lets isEdgeToDelete and
            // isEmbeddedToDelete see it while its dependents are processed.
            edgeCxns.add(presentation);
            undoDataList.add(undoData);

            setNotificationDeletionState(notificationDeletionState, presentation);

            // Depth first: each presentation's dependents follow it directly in undoDataList.
            deleteImpl(dependentPresentations, notificationDeletionState, undoDataList, edgeCxns);
        }
    }

    /**
     * @return True, wenn das Element eine Verbindung ist, deren Quelle oder Ziel in edgeCxns enthalten ist.
     */
    private boolean isEdgeToDelete(Presentation presentation, HashSet edgeCxns) {

        // Only edges qualify, and only when their source or target was deleted in this call.
        if (!(presentation instanceof EdgePresentation)) {
            return false;
        }

        EdgePresentation edge = (EdgePresentation) presentation;

        return edgeCxns.contains(edge.getSource()) || edgeCxns.contains(edge.getTarget());
    }

    /**
     * @return True, wenn das Element ein eingebettetes Element ist und sein Eigentümer in edgeCxns enthalten ist.
     */
    private boolean isEmbeddedToDelete(Presentation presentation, HashSet edgeCxns) {

        // Qualifies when the owner was deleted earlier in this call.
        return presentation.isEmbedded() && edgeCxns.contains(presentation.getParentPresentation());
    }    

    /**
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController#undoDelete(IControllerUndoData)
     */
    public void undoDelete(IControllerUndoData undoData) {

        if (undoData == null) {

            return;
        }

        // Only undo data produced by delete() is accepted. Any other type fails at the cast below.
        ADebug.Assert(undoData.getUndoData() instanceof DeletePresentationControllerUndoData[],
                "Parameter \"undoData.getUndoData()\" muss vom Typ \"DeletePresentationControllerUndoData[]\" sein!");

        DeletePresentationControllerUndoData[] undoDataArray = (DeletePresentationControllerUndoData[]) undoData.getUndoData();

        // An empty array restores nothing and triggers no notification.
        if (0 == undoDataArray.length) {
            return;
        }

        Pair notificationDeletionState = new Pair(Boolean.FALSE, Boolean.FALSE);
        undoDeleteImpl(undoDataArray, notificationDeletionState);

        sendNotify(notificationDeletionState);
    }

    /**
     * Implementiert DeleteController#undoDelete().
     * 
     * @param undoDataParam Die Undo-Daten
     * @param notificationDeletionState Die Informationen über die Änderung, die für das Benachrichtigen der
     *            Document-Listener herangezogen werden.
     */
    private void undoDeleteImpl(DeletePresentationControllerUndoData[] undoDataParam, Pair notificationDeletionState) {

        // Full passes repeat until a pass restores nothing. canUndoDeletePresentation refuses a
        // child while its owner is still deleted. So an owner listed after its child is restored
        // in one pass, and the child in the next.
        IPresentationController presController = m_designerDocument.getPresentationController();

        boolean bRetry = true; // Soll undeleten ein erneutes Mal ausgefuehrt
                                // werden?

        while (bRetry == true) {

            bRetry = false;
            int arrayLength = undoDataParam.length;

            for (int counter = 0; counter < arrayLength; counter++) {

                Presentation presentation = undoDataParam[counter].getPresentation();

                // Nur wiederherstellbare Symbole bearbeiten.
                if (canUndoDeletePresentation(presentation) == false) {
                    continue;
                }

                Presentation owner = undoDataParam[counter].getParent();

                // These steps are the mirror image of the deletion sequence in deleteImpl.
                presentation.getDeleteHandler().undoDeleted(undoDataParam[counter].getUndoDataAfter());
                if (owner != null) {
                    owner.getDeleteHandler().undoEmbeddedPresentationDeleted(undoDataParam[counter].getEmbeddedUndoDataAfter());
                }

                presController.addPresentation(presentation, null);

                presentation.getDeleteHandler().undoDeleting(undoDataParam[counter].getUndoDataBefore());
                if (owner != null) {
                    owner.addEmbeddedPresentation(presentation);
                    owner.getDeleteHandler().undoEmbeddedPresentationDeleting(undoDataParam[counter].getEmbeddedUndoDataBefore());
                }

                setNotificationDeletionState(notificationDeletionState, presentation);
                // Something was restored, so another pass may now succeed for its embedded
                // children.
                bRetry = true;
            } // end for
        } // end while (bRetry == true)
    }

    /**
     * Setzt die Notification-Informationen.
     * 
     * @param notificationDeletionState Die Notification-Informationen.
     * @param presentation Ein Presentation-Objekt.
     */
    private void setNotificationDeletionState(Pair notificationDeletionState, Presentation presentation) {

        // Es wurden Symbole gelöscht.
        notificationDeletionState.setFirst(Boolean.TRUE);
        // Es wurden Verbindungen gelöscht.
        if (presentation instanceof ICxn) {

            // The connection flag is only ever set, never cleared. Once any connection is
            // involved, it stays true for the notification.
            notificationDeletionState.setSecond(Boolean.TRUE);
        }
    }

    /**
     * Benachrichtigt die Document-Listener über die in notificationDeletionState beschriebene Veränderung.
     * 
     * @param notificationDeletionState Die Informationen über die Veränderung.
     */
    private void sendNotify(Pair notificationDeletionState) {

        // Wurden Symbole/Verbindungen (bzw. beides) gelöscht?
        if (notificationDeletionState.getFirst().equals(Boolean.TRUE)) {

            // Listeners hear nothing if nothing changed. The boolean tells them whether
            // connections were affected.
            m_designerDocument.notifyDocumentChanged(notificationDeletionState.getSecond().equals(Boolean.TRUE) ? true : false);
        }
    }

    /**
     * Gibt den IDeletedPresentationController zurück.
     * 
     * @return Das IDeletedPresentationController-Objekt.
     */
    private IDeletedPresentationController getDeletedPresentationController() {

        return m_designerDocument.getDeletedPresentationController();
    }
}
