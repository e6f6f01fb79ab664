package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.ControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeletedPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IVisibilityController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IVisibilityHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.DependentPresentationsOperations;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.InvisibilityCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.basedesigner.utilities.Triple;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Kontroller-Implementierung vom Sichtbarkeitskontroller.
 * Sie ist mit dem IVisibilityController verknüpft.
 */
public class DefaultVisibilityController implements IVisibilityController {
    /**
     * Dokument, das das Ganze managet.
     */
    private final DesignerDocument m_designerDocument;

    /**
     * Standardkonstruktor.
     * 
     * @param designerDocument
     *            DesignerDocument
     */
    public DefaultVisibilityController(final DesignerDocument designerDocument) {
        // Every later method dereferences the document, so a null here would only fail later.
        ADebug.Assert(null != designerDocument, "Parameter \"designerDocument\" darf nicht null sein.");
        m_designerDocument = designerDocument;
    }

    /**
     * Siehe IVisibilityController.
     * 
     * @param getInvisbles
     *            Flag
     * @return Presentation[]
     */
    public Presentation[] getPresentations(final boolean getInvisbles) {
        // Uses all presentations, including hidden ones, so the visibility filter below sees all
        // of them.
        final Presentation[] presentations = getAllPresentations();
        if (0 == presentations.length) {
            // An empty document returns the shared constant rather than a new empty array.
            return DefaultValues.NO_PRESENTATIONS;
        }

        // Sized to the full count, which is the most the filter can keep.
        final ArrayList tmpList = new ArrayList(presentations.length);
        for (int i = 0, size = presentations.length; i < size; ++i) {
            // Only the presentation's own flag is read; unlike isVisible, hidden ancestors are not
            // considered here.
            final boolean presentationIsVisible = presentations[i].getVisibilityHandler().isVisible();
            if ((getInvisbles && presentationIsVisible) || (!getInvisbles && !presentationIsVisible)) {
                tmpList.add(presentations[i]);
            }
        } // for

        return PresentationHelper.toArray(tmpList);
    }

    /**
     * Siehe IVisibilityController.
     * 
     * @param presentation
     *            Presentation
     * @return boolean
     */
    public boolean isVisible(final Presentation presentation) {
        // Null, deleted, or embedded with a deleted parent all count as not visible.
        if (!testVisibleParameter(presentation)) {
            return false;
        }

        // direkte Sichtbarkeit
        if (!presentation.getVisibilityHandler().isVisible()) {
            return false;
        }

        // Sichtbarkeit, vererbt durch Eltern-Pres
        Presentation parent = presentation.getParentPresentation();
        // Walks the parent chain up to the root; one hidden ancestor hides the whole subtree. The
        // chain has to end in null, or this loop never stops.
        while (null != parent) {
            if (!parent.getVisibilityHandler().isVisible()) {
                return false;
            }
            // weiter bis hinauf
            parent = parent.getParentPresentation();
        }

        return true;
    }

    /**
     * Siehe IVisibilityController.
     * 
     * @param presentation
     *            Presentation
     * @return boolean
     */
    public boolean canBeSetInvisible(final Presentation presentation) {
        // Null and deleted presentations can never be set invisible, whatever their handler
        // reports.
        if (!testVisibleParameter(presentation)) {
            return false;
        }

        return presentation.getVisibilityHandler().canBeInvisible();
    }

    /**
     * Testet Parameter fuer isVisible + canBeSetVisible.
     * 
     * @param presentation
     *            Presentation
     * @return boolean
     */
    private boolean testVisibleParameter(final Presentation presentation) {
        // The null test comes first so the deleted-presentation controller is never asked about
        // null.
        if ((null == presentation) || getDeletedPresentationController().isDeleted(presentation)) {
            return false;
        }

        // wenn eingebettet -> checken, ob Parent verfuegbar
        if (presentation.isEmbedded() && getDeletedPresentationController().isDeleted(presentation.getParentPresentation())) {
            return false;
        }

        return true;
    }

    /**
     * Siehe IVisibilityController.
     * 
     * @param presentations
     *            Array von Presentations
     * @param cause
     *            Grund für Sichtbarkeit oder Unsichtbarkeit
     * @param makeVisible
     *            true, falls zu machende Flag gesetzt
     * @return IUndoData
     */
    public IControllerUndoData setVisible(final Presentation[] presentations, final InvisibilityCause cause,
            boolean makeVisible) {
        // Null or empty input changes nothing, sends no notification and returns null.
        if (null != presentations && 0 < presentations.length) {
            // Triple responsible for repaint, edge refresh and selection event (needStatusBarUpdate)
            final Triple notifyState = new Triple(Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
            // Collects one Pair per changed presentation: the presentation and its handler's undo
            // data.
            ArrayList undoData = new ArrayList();

            Presentation[] presentationsToSetVisibilityFor = presentations;
            // remove dependent (!=embedded) that should not be made invisible!
            if (!makeVisible) {
                // Only hiding goes through the dependent-presentations handler; showing uses the
                // array exactly as given.
                presentationsToSetVisibilityFor = m_designerDocument.getDependentPresentationsHandler().getDependentPresentations(DependentPresentationsOperations.SET_INVISIBLE, presentations, true, true);

            }
            // Adds only presentations whose state really changed, so undoData may stay empty.
            setVisibleImpl(presentationsToSetVisibilityFor, cause, makeVisible, notifyState, undoData);
            
            // If nothing changed, no notification is sent and null is returned, the same result as
            // for empty input.
            if (0 < undoData.size()) {
                sendNotify(notifyState);
                return new ControllerUndoData(Pair.toArray(undoData));
            }
        }

        return null;
    }

    /**
     * Implementierung von setVisible.
     * 
     * @param visibleOnTop
     *            Presentations, deren Sichtbarkeit gesetzt wird
     * @param cause
     *            Grund für Sichtbarkeitsänderung
     * @param makeVisible
     *            true, falls Elemente visible gesetzt werden sollen
     * @param notifyState
     *            Triple, das angepasst wird, wenn Presentations neu gezeichnet werden muessen
     * @param undoData
     *            undo data (Pair[])
     */
    private void setVisibleImpl(final Presentation[] visibleOnTop, final InvisibilityCause cause, boolean makeVisible, final Triple notifyState, final ArrayList undoData) {

        final ISelectionController selectionController = m_designerDocument.getSelectionController();

        // bereits geaenderte Presentations
        final HashSet madeUncontrollable = new HashSet();
        // Passes repeat until one pass changes nothing. Hiding a node late in the array can make
        // an edge or embedded child earlier in the array eligible; likewise an edge can only be
        // shown once both ends are visible. Each presentation enters the set at most once, so
        // there are at most n+1 passes.
        boolean doReloop = true;
        while (doReloop) {
            doReloop = false;
            // Alle
            for (int i = 0, size = visibleOnTop.length; i < size; ++i) {
                final Presentation pres = visibleOnTop[i];
                // wurde schon gemacht
                if (madeUncontrollable.contains(visibleOnTop[i])) {
                    continue;
                }

                // Kriterien:
                // 1) Anfrage Sichtbar
                if (!makeVisible) {
                    // 2) Anfrage invisible und wird durch Nachbar invisible gemacht
                    if (isEdgeToMakeInvisible(pres, madeUncontrollable) || isEmbeddedToMakeInvisible(pres, madeUncontrollable)) {
                    }
                    // 3) canBeSetInvisible
                    else if (!canBeSetInvisible(pres)) {
                        continue;
                    }
                }

                final IVisibilityHandler handler = pres.getVisibilityHandler();

                // schon in gewünschtem Zustand
                if (makeVisible == handler.isVisible()) {
                    continue;
                }

                // Nachbar nicht sichtbar -> Kante nicht sichtbar machen
                if (makeVisible && (pres instanceof EdgePresentation)) {
                    final EdgePresentation cxn = (EdgePresentation)pres;
                    if (!cxn.getSource().getVisibilityHandler().isVisible() || !cxn.getTarget().getVisibilityHandler().isVisible()) {
                        // Nachbar nicht visible, also kann Kante nicht visible sein -> next
                        continue;
                    }
                }

                // Selektierte Presentations, die unsichtbar werden, muessen deselektiert werden
                if (!makeVisible && selectionController.isPresentationSelected(pres)) {
                    selectionController.setSelection(new Presentation[] {pres}, false);
                    notifyState.setThird(Boolean.TRUE); //notifyStatusBarUpdate = true;
                }

                // merken fuer UNDO
                undoData.add(new Pair(pres, handler.setVisible(makeVisible, cause)));

                // Runs only after the handler has changed the state, so a skipped presentation
                // never triggers a repaint.
                setVisibilityNotificationState(notifyState, pres);

                // erneut durchlaufen, da abhaengige Presentations betroffen sein koennen
                doReloop = true;
                madeUncontrollable.add(pres);
            } // for Pres
        } // while true
    }

    /**
     * Test, ob pres eine CXN ist, deren Ziel oder Quelle unsichtbar wird.
     * 
     * @param pres
     *            Presentation
     * @param madeInvisible
     *            Liste von invisible Presentations
     * @return boolean
     */
    private boolean isEdgeToMakeInvisible(Presentation pres, HashSet madeInvisible) {
        // Non-edges are never pulled along this way.
        if (pres instanceof EdgePresentation) {
            final EdgePresentation cxn = (EdgePresentation)pres;
            // source or target will be invisible
            return madeInvisible.contains(cxn.getSource()) || madeInvisible.contains(cxn.getTarget());
        }
        return false;
    }

    /**
     * Test, ob pres eine eingebettete PRES ist, deren Mutter unsichtbar wird.
     * 
     * @param pres
     *            Presentation
     * @param madeInvisible
     *            HashSet von invisible Presentations
     * @return boolean
     */
    private boolean isEmbeddedToMakeInvisible(Presentation pres, HashSet madeInvisible) {
        // Only an embedded presentation qualifies, and only when its own parent was hidden during
        // this call.
        return pres.isEmbedded() && madeInvisible.contains(pres.getParentPresentation());
    }

    /**
     * UNDO Methode.
     * 
     * @param undoData
     *            UNDO-Objekt
     */
    public void undoSetVisible(final IControllerUndoData undoData) {
        // Null is what setVisible returns for a no-op, so undoing it does nothing.
        if (null == undoData) {
            return;
        }

        ADebug.Assert(undoData.getUndoData() instanceof Pair[],
                "Parameter \"undoData.getUndoData()\" muss vom Typ \"Pair[]\" sein!");

        final Pair[] presPairs = (Pair[])undoData.getUndoData();
        // An empty record sends no notification.
        if (0 == presPairs.length) {
            return;
        }

        final Triple notifyState = new Triple(Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
        // Undo
        undoSetVisibleImpl(presPairs, notifyState);
        // Notify
        sendNotify(notifyState);
    }

    /**
     * Undo fuer SetVisible.
     * 
     * @param presPairs
     *            Pair[] JEWEILS PAAR AUS PRES UND UNDO-DATA
     * @param notifyState
     *            Triple, das angepasst wird, wenn Presentations neu gezeichnet werden muessen
     */
    private void undoSetVisibleImpl(final Pair[] presPairs, final Triple notifyState) {
        // Tracks pairs, not presentations, so each recorded change is undone exactly once. Pairs
        // are undone in the order they were recorded.
        final HashSet todo = new HashSet();

        // The first pass handles every pair, so the second pass finds all of them done and the
        // loop ends.
        boolean doReloop = true;
        while (doReloop) {
            doReloop = false;
            // Alle
            for (int i = 0, size = presPairs.length; i < size; ++i) {
                // Garantiert, dass nur einmal diese Operation pro Presentation durchgeführt wurde.
                if (todo.contains(presPairs[i])) {
                    continue;
                }

                final Presentation pres = (Presentation)presPairs[i].getFirst();

                pres.getVisibilityHandler().undoSetVisible((IHandlerUndoData) presPairs[i].getSecond());

                setVisibilityNotificationState(notifyState, pres);

                doReloop = true;
                todo.add(presPairs[i]);
            } // FOR PRES
        } // WHILE LOOP
    }

    /**
     * Gibt alle Elemente des Dokumentes zurück.
     * 
     * @return Presentation[]
     */
    private Presentation[] getAllPresentations() {
        return m_designerDocument.getPresentationController().getPresentations(true);
    }

    /**
     * Macht Notify.
     * Meldet die Dokumentaenderung und sendet ggf. das Selektionsereignis, damit die Statusbar aktualisiert wird.
     * 
     * @param notifyState
     *            Triple, mit den möglichen Zuständen
     */
    private void sendNotify(final Triple notifyState) {
        // Only the edge-refresh flag is passed to the document.
        m_designerDocument.notifyDocumentChanged(notifyState.getSecond().equals(Boolean.TRUE));

        // Set only when a selected presentation was hidden.
        if (notifyState.getThird().equals(Boolean.TRUE)) {
            SendEventHelper.sendPresentationSelectionChangedEvent(m_designerDocument);
        }
    }

    /**
     * Stellt den NotificationState ein.
     * 
     * @param notifyState
     *            notification states destination
     * @param pres
     *            Presentation
     */
    private void setVisibilityNotificationState(final Triple notifyState, final Presentation pres) {
        // repaint erforderlich
        notifyState.setFirst(Boolean.TRUE);
        // wenn Kante betroffen ist, Edge-Refresh anfordern
        if (pres instanceof ICxn) {
            // Tested against ICxn, the edge interface, so any presentation implementing it
            // requests an edge refresh.
            notifyState.setSecond(Boolean.TRUE);
        }
    }

    /**
     * Fragt den Controller nach, wichtig in allen Methoden.
     * 
     * @return IDeletedPresentationController
     */
    private IDeletedPresentationController getDeletedPresentationController() {
        return m_designerDocument.getDeletedPresentationController();
    }
}
