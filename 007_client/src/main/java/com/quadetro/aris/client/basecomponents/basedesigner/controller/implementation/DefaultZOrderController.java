/*
 * Keeps the document's presentation list in z-order and hands out and repairs z-order values.
 * setZOrder and undoSetZOrder change the value through the presentation's z-order handler, then
 * remove and re-add the presentation in the presentation controller. For embedded presentations
 * they also have the parent resort its embedded presentations. getNewZOrder, hasInvalidZOrders and
 * repairZOrders share the m_hasInvalidZOrders flag. Once a scan finds the list out of order, the
 * flag stays set until repairZOrders renumbers everything, so hasInvalidZOrders must run before
 * repairZOrders has any effect.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.ControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IZOrderController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IZOrderHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ZOrderHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.PresentationZOrderComparator;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * DefaultImplementierung vom IZOrderController.
 */
public class DefaultZOrderController implements IZOrderController {

    /**
     * Dokument, das das Ganze managet.
     */
    private final DesignerDocument m_designerDocument;

    /**
     * Invalid ZOrders.
     */
    private boolean m_hasInvalidZOrders;

    /**
     * Standardkonstruktor.
     * 
     * @param designerDocument
     *            DesignerDocument
     */
    public DefaultZOrderController(final DesignerDocument designerDocument) {
        ADebug.Assert(null != designerDocument, "Parameter \"designerDocument\" darf nicht null sein!");
        m_designerDocument = designerDocument;
        // Start by assuming the order is valid; the first hasInvalidZOrders call does the actual
        // scan.
        m_hasInvalidZOrders = false;

    }

    /**
     * Siehe IZOrderController.
     * 
     * @param presentation
     *            Presentation
     * @param zorder
     *            ZOrder
     * @return ControllerUndoData
     */
    public IControllerUndoData setZOrder(final Presentation presentation, final int zorder) {
        // A null or deleted presentation, or a value already in place, returns null, so callers
        // get undo data only for a real change.
        if ((null != presentation) && !presentation.isDeleted() && (presentation.getZOrder() != zorder)) {
            // The undo data pairs the presentation with its handler's own undo data; undoSetZOrder
            // casts back to exactly this Pair shape.
            final ControllerUndoData undoData = new ControllerUndoData(new Pair(presentation,
                getZOrderHandler(presentation).setZOrder(zorder)));

            // ZOrder wurde gesetzt -> jetzt muss die Presentation neu ins PRES-Array einsortiert werden
            setPresentationListPosition(presentation);

            return undoData;
        } else {
            return null;
        }
    }

    /**
     * Siehe IZOrderController.
     * 
     * @param undoData
     *            IUndoData
     */
    public void undoSetZOrder(final IControllerUndoData undoData) {
        if (null == undoData) {
            return;
        }

        ADebug.Assert(undoData.getUndoData() instanceof Pair,
                "Parameter \"undoData.getUndoData()\" muss vom Typ \"Pair\" sein!");

        final Pair presPair = (Pair)undoData.getUndoData();
        // The handler restores its old value before the list position is refreshed, so the re-add
        // sees the restored z-order.
        final Presentation pres = (Presentation)presPair.getFirst();
        // Undo
        getZOrderHandler(pres).undoSetZOrder((IHandlerUndoData) presPair.getSecond());
        // wurde ZOrder verstellt -> jetzt muss die Presentation neu ins PRES-Array einsortiert werden
        setPresentationListPosition(pres);
    }

    /**
     * Verschiebt Presentation auf die richtige Position.
     * 
     * @param pres
     *            Presentation
     */
    private void setPresentationListPosition(final Presentation pres) {
        // Removing and re-adding the presentation refreshes its place in the controller's list
        // after its z-order changed; getNewZOrder's fast path takes the last list element as the
        // topmost.
        getPresentationController().removePresentation(pres);
        getPresentationController().addPresentation(pres, null);

        // For an embedded presentation, the parent is asked to resort its embedded presentations
        // as well.
        if (pres.isEmbedded()) {
            pres.getParentPresentation().resortEmbeddedPresentations();
        }
    }

    /**
     * Siehe IZOrderController.
     * 
     * @return int
     */
    public int getNewZOrder() {
        Presentation presentation = null;

        // If the order is invalid, the last list element need not be the topmost, so ZOrderHelper
        // searches for it; otherwise the last element of the ascending list is used.
        if (hasInvalidZOrders()) {
            // ungeordnete Dokumente: oberste Presentation suchen
            presentation = ZOrderHelper.getTopPresentation(m_designerDocument);
        } else {
            // der schnelle Weg für wohlgeordnete Dokumente
            final Presentation[] allPres = getAllPresentations();
            if (0 < allPres.length) {
                presentation = allPres[allPres.length - 1];
            }
        }

        // Example: if the topmost presentation has z-order 7, the new value is 8; an empty
        // document yields DefaultValues.MIN_ZORDER.
        return (null == presentation) ? DefaultValues.MIN_ZORDER : presentation.getZOrder() + 1;

    }

    /**
     * Siehe IZOrderController.
     * 
     * @return boolean
     */
    public boolean hasInvalidZOrders() {
        // The scan runs only while the flag is clear; once disorder is found, later calls return
        // true without rescanning until repairZOrders resets the flag.
        if (!m_hasInvalidZOrders) {
            // Starting at Integer.MIN_VALUE lets the first element always pass, and equal
            // neighbours count as ordered: 1, 3, 3 is valid, while 1, 3, 2 sets the flag at the
            // third element.
            int last = Integer.MIN_VALUE;
            final Presentation[] allPres = getAllPresentations();
            for (int i = 0; i < allPres.length; i++) {
                final IZOrderHandler presHandler = getZOrderHandler(allPres[i]);
                if (presHandler.getZOrder() < last) {
                    m_hasInvalidZOrders = true;
                    break;
                }
                last = presHandler.getZOrder();
            }
        }
        return m_hasInvalidZOrders;
    }

    /**
     * Siehe IZOrderController.
     */
    public void repairZOrders() {
        // Acts only when an earlier hasInvalidZOrders call has set the flag.
        if (m_hasInvalidZOrders) {
            final ArrayList listOfPresentations = new ArrayList();
            CollectionHelper.setArray(listOfPresentations, Presentation.class, getAllPresentations());
            // A copy of the list is sorted with PresentationZOrderComparator, and each
            // presentation gets consecutive values from MIN_ZORDER in that order, e.g. three
            // presentations get MIN_ZORDER, MIN_ZORDER + 1 and MIN_ZORDER + 2. The handlers are
            // set directly, so no undo data is created and presentations are not re-added to the
            // controller.
            Collections.sort(listOfPresentations, PresentationZOrderComparator.getInstance(m_designerDocument));
            int newZOrder = DefaultValues.MIN_ZORDER;
            for (final Iterator it = listOfPresentations.iterator(); it.hasNext();) {
                final Presentation presentation = (Presentation)it.next();
                final IZOrderHandler presHandler = getZOrderHandler(presentation);
                presHandler.setZOrder(newZOrder);
                newZOrder++;
            }
            m_hasInvalidZOrders = false;
        }
    }

    /**
     * Siehe IZOrderController.
     * 
     * @return boolean
     */
    public boolean nestingsAdjacent() {
        // Always reports false.
        return false;
    }

    /**
     * Fragt den Presentation-Controller nach.
     * 
     * @return IPresentationController
     */
    private IPresentationController getPresentationController() {
        return m_designerDocument.getPresentationController();
    }

    /**
     * Wrapper.
     * 
     * @param pres
     *            Presentation
     * @return IZOrderHandler
     */
    private IZOrderHandler getZOrderHandler(final Presentation pres) {
        return pres.getZOrderHandler();
    }

    /**
     * Fragt den Controller nach, wichtig in allen Methoden.
     * 
     * @return Presentation[]
     */
    private Presentation[] getAllPresentations() {
        return getPresentationController().getPresentations(true);
    }
}
