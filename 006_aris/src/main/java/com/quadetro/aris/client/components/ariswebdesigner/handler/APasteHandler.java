package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPasteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.mysap.AMySapHelper;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AActionHelper;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteObject;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AEmbedding;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.basedesigner.utilities.Triple;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class provides an implementation for the Interface {@link IPasteHandler}
 */
public class APasteHandler implements IPasteHandler {

    protected AWebDesignerTabItem m_tabItem;
    private APasteMode m_forcedPasteMode;

    /**
     * Creates an instance of the APasteHandler for the given TabItem.
     *
     * @param tabItem the TabItem
     */
    public APasteHandler(AWebDesignerTabItem tabItem) {
        m_tabItem = tabItem;
        m_forcedPasteMode = null;
    }

    /** For subclasses that set m_tabItem themselves. */
    protected APasteHandler() {
        m_forcedPasteMode = null;
    }

    /** Pastes the objects to the bounds the paste data gives. */
    public PasteResult[] paste(IPasteObject[] objects, IPastePresentationsData data) {
        return paste(objects, data.getBounds());
    }

    /**
     * Paste the given objects to the given positions
     *
     * @param objects the objects
     * @return the results for the paste action
     */
    public PasteResult[] paste(IPasteObject[] objects, Rectangle[] bounds) {
        // Every element must be an APasteObject, because of the casts below and in
        // getEmbeddingStuff. bounds is read index by index alongside objects, so it needs at least
        // as many entries.
        ADebug.Assert(objects.length > 0);

        // The first objects.length triples follow the input order, one per object; embedding
        // connections come after them. computeShift relies on that index match with bounds.
        Triple<IDesignerArisPresentation, Rectangle, IPasteObject>[] triples = getEmbeddingStuff(objects, bounds);
        // Failed checks return an empty array. Only a veto of the paste event returns null.
        if (containsFakeObjects(triples)) {
            // no pasting for fake objects allowed
            return new PasteResult[0];
        }
        // The mode comes from the first object only; a forced mode set through setForcedCopyMode
        // overrides it for the whole paste.
        APasteMode pasteMode = ((APasteObject) objects[0]).getPasteMode();
        if (m_forcedPasteMode != null) {
            pasteMode = m_forcedPasteMode;
        }
        AModel model = m_tabItem.getModel();
        // syntax check: check current lane
        int objOccCount = getNumObjOccs(triples);
        // The lane is found from the first non-null rectangle, or from (0,0) if every rectangle is
        // null.
        Point pt = getPointForLane(bounds);
        // The lane limit is skipped entirely when nothing but connections or embeddings is pasted.
        if (objOccCount > 0) {
            if (!ALaneHelper.checkMaxObjOccsAllowed(m_tabItem, pt, objOccCount)) {
                return new PasteResult[0];
            }
        }
        // syntax check: check model
        Set<Integer> checkedSymbols = new HashSet<Integer>();
        List<INodeId> objOccIds = new ArrayList<INodeId>();
        List<Rectangle> objOccBounds = new ArrayList<Rectangle>();
        for (Triple<IDesignerArisPresentation, Rectangle, IPasteObject> tripel : triples) {
            if (tripel.getFirst() instanceof AObjOcc) {
                AObjOcc occ = (AObjOcc) tripel.getFirst();
                objOccIds.add(occ.getObjDef().getNodeId());
                objOccBounds.add(tripel.getSecond());
                int symbolNum = occ.getSymbolNum();
                if (!checkedSymbols.contains(symbolNum)) {
                    if (!ALaneHelper.checkInvisibleCxnsAllowed(m_tabItem, pt, symbolNum, occ.getTypeNum())) {
                        return new PasteResult[0];
                    }
                    checkedSymbols.add(symbolNum);
                }
                // The first occurrence that may not be created aborts the whole paste after
                // reporting it.
                if (!isAllowedToCreateESRObjects(occ, pasteMode)) {
                    ALaneHelper.reportESRObjectNotAllowed(m_tabItem);
                    return new PasteResult[0];
                }
            }
        }
        // Listeners hear of the paste only after every syntax check has passed; a veto makes the
        // method return null.
        if (!AActionHelper.sendVetoablePasteEvent(pasteMode, model, objOccIds, objOccBounds)) {
            return null;
        }
        ICommandController controller = m_tabItem.getDesignerComponent().getDesignerDocument().getCommandController();
        Presentation[] presentations;
        try {
            // group the whole paste into one multi command
            controller.beginMultipleCommand();
            // at first handle a synchronize
            controller.executeCommand(new SingleCommand() {
                public boolean execute() throws Exception {
                    // nothing to do
                    return true;
                }

                public void undo() throws Exception {
                    // resynchronize on undo
                    m_tabItem.synchronizePresentations();
                }
            });
            // do the paste
            presentations = APresentationFactory.createPresentations(
                    model,
                    model.paste(triples, computeShift(bounds, triples), pasteMode, false),
                    m_tabItem.getDocument()
            );
            // at last handle a synchronize
            controller.executeCommand(new SingleCommand() {
                public boolean execute() throws Exception {
                    // synchronize
                    m_tabItem.synchronizePresentations();
                    return true;
                }

                public void undo() throws Exception {
                    // nothing to do
                }
            });
        } finally {
            controller.finishMultipleCommand();
        }
        // One result per created presentation, so the length follows presentations, not the number
        // of pasted objects.
        PasteResult[] pasteResults = new PasteResult[presentations.length];
        for (int i = 0; i < presentations.length; i++) {
            Presentation presentation = presentations[i];
            pasteResults[i] = new PasteResult(presentation, null);
        }
        return pasteResults;
    }

    /**
     * Checks if creation of a certain ESR object is allowed
     * @param occ object occurrence to be created
     * @param pasteMode paste mode
     * @return <code>true</code> if allowed
     */
    protected boolean isAllowedToCreateESRObjects(AObjOcc occ, APasteMode pasteMode) {
        boolean isAllowed = true;
        // Only definition, master and variant pastes can create definitions and are checked;
        // default, occurrence and assignment pastes are always allowed.
        if (pasteMode == APasteMode.DEFINITION_PASTE || pasteMode == APasteMode.MASTER_PASTE || pasteMode == APasteMode.VARIANT_PASTE) {
            isAllowed = AMySapHelper.isAllowedToCreateESRObject(occ.getDesignerComponent().getContainer(), occ.getDef().getTypeNum());
        }
        return isAllowed;
    }

    /**
     * Checks if the given triples contain at least one fake object
     *
     * @param triples the triples
     * @return true if they contain a fake occ, else false
     */
    private boolean containsFakeObjects(Triple<IDesignerArisPresentation, Rectangle, IPasteObject>[] triples) {
        for (Triple<IDesignerArisPresentation, Rectangle, IPasteObject> triple : triples) {
            IDesignerArisPresentation occ = triple.getFirst();
            // Any AOcc is checked, not just object occurrences, so one fake definition rejects the
            // whole paste.
            if (occ instanceof AOcc) {
                AOcc objOcc = (AOcc) occ;
                if (objOcc.getDef().isFakeObject()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the point for the given paste recangles.
     *
     * @param pasteRects the paste rectangles
     * @return the point for the paste
     */
    protected Point getPointForLane(Rectangle[] pasteRects) {
        for (Rectangle pasteRect : pasteRects) {
            if (pasteRect != null) {
                return new Point(pasteRect.x, pasteRect.y);
            }
        }
        return new Point(0, 0);
    }

    /**
     * Computes how many object occurrences are in the given list of paste objects
     *
     * @param triples input list
     * @return num of object occurrences
     */
    private int getNumObjOccs(Triple<IDesignerArisPresentation, Rectangle, IPasteObject>[] triples) {
        int count = 0;
        for (Triple<IDesignerArisPresentation, Rectangle, IPasteObject> triple : triples) {
            if (triple.getFirst() instanceof AObjOcc) {
                count++;
            }
        }
        return count;
    }

    /**
     * Cares about the top embedding container and creates triples for the paste. Moves the embedding cxns to the end.
     *
     * @param objects the objects which should be pasted
     * @param bounds  the bounds for the objs
     * @return the triples
     */
    private Triple<IDesignerArisPresentation, Rectangle, IPasteObject>[] getEmbeddingStuff(IPasteObject[] objects, Rectangle[] bounds) {
        // first get all embeddings
        Set<Pair<AHasUnion, IPasteObject>> occs = new HashSet<Pair<AHasUnion, IPasteObject>>(objects.length);
        Set<AHasUnion> usedUnions = new HashSet<AHasUnion>();
        Set<IDesignerCxnOcc> usedArisCxns = new HashSet<IDesignerCxnOcc>();
        List<Triple<IDesignerArisPresentation, Rectangle, IPasteObject>> triples =
                new ArrayList<Triple<IDesignerArisPresentation, Rectangle, IPasteObject>>();
        for (int i = 0, objectsLength = objects.length; i < objectsLength; i++) {
            IPasteObject obj = objects[i];
            IDesignerArisPresentation occ = ((APasteObject) obj).getOcc();
            AEmbedding def = ObjectsInObjectsHelper.getEmbedding(occ, false);
            // An embedding replaces the occ only when the occ is that embedding's container;
            // otherwise the occ is pasted alone.
            if (def != null && def.getContainer() != occ) {
                def = null;
            }
            IDesignerArisPresentation pasted;
            if (def != null) {
                // take the embedding and transform the bounds
                triples.add(new Triple<IDesignerArisPresentation, Rectangle, IPasteObject>(
                        def,
                        getEmbeddingBounds((AHasUnion) occ, def, bounds[i]),
                        objects[i]));
                pasted = def;
            } else {
                // keep only the occ
                triples.add(new Triple<IDesignerArisPresentation, Rectangle, IPasteObject>(
                        occ,
                        bounds[i],
                        objects[i]));
                pasted = occ;
            }
            // Only unions are collected, since only they can be ends of embedding connections.
            if (pasted instanceof AHasUnion) {
                AHasUnion union = (AHasUnion) pasted;
                occs.add(new Pair<AHasUnion, IPasteObject>(union, objects[i]));
                usedUnions.add(union);
            }
        }
        // now check for all occs if there is an embedding cxn between them in the model, but not in the paste objects
        for (Pair<AHasUnion, IPasteObject> pair : occs) {
            if (pair.getFirst() instanceof AObjOcc) {
                for (IArisBaseCxnOcc iArisBaseCxnOcc : ((AObjOcc) pair.getFirst()).getAllIArisCxns()) {
                    if (iArisBaseCxnOcc instanceof IDesignerCxnOcc) {
                        IDesignerCxnOcc cxn = (IDesignerCxnOcc) iArisBaseCxnOcc;
                        if (cxn.getIsEmbedding()) {
                            // take the cxn only if both source and target are pasted
                            if (!usedUnions.contains(cxn) && !usedArisCxns.contains(cxn)) {
                                if (usedUnions.contains(cxn.getDesignerSource()) && usedUnions.contains(cxn.getDesignerTarget())) {
                                    // The connection keeps its current bounding box and is tagged
                                    // with the paste object of the end it was found from.
                                    triples.add(new Triple<IDesignerArisPresentation, Rectangle, IPasteObject>(
                                            cxn,
                                            cxn.getBoundingBox(),
                                            pair.getSecond()));
                                    usedArisCxns.add(cxn);
                                }
                            }
                        }
                    }
                }
            }
        }
        return triples.toArray(new Triple[triples.size()]);
    }

    /**
     * Creates the bounds for the embedding by transforming(scaling and shift) the occ-bounds.
     *
     * @param occ       the occ
     * @param def       the aris embedding
     * @param occBounds the occ bounds to transform
     * @return the transformed bounds
     */
    private Rectangle getEmbeddingBounds(AHasUnion occ, AEmbedding def, Rectangle occBounds) {
        // Keeps the embedding's offset and size ratio to the occ. Example: embedding
        // (10,20,200,100) and occ (30,40,100,50) give scale 2 and shift (-20,-20), so occ bounds
        // (300,400,120,60) become (280,380,240,120). The int casts truncate toward zero.
        Rectangle oldEmbeddingBounds = def.getBoundingBox();
        Rectangle oldOccBounds = occ.getBoundingBox();
        double scaleWidth = oldEmbeddingBounds.getWidth() / oldOccBounds.getWidth();
        double scaleHeight = oldEmbeddingBounds.getHeight() / oldOccBounds.getHeight();

        double shiftX = oldEmbeddingBounds.x - oldOccBounds.x;
        double shiftY = oldEmbeddingBounds.y - oldOccBounds.y;
        Rectangle transformedBounds = new Rectangle(
                (int) (occBounds.x + shiftX),
                (int) (occBounds.y + shiftY),
                (int) (occBounds.getWidth() * scaleWidth),
                (int) (occBounds.getHeight() * scaleHeight));
        return transformedBounds;
    }

    /**
     * Computes the paste objects which reflect the given presentations.
     * Works always in OCCURENCE_PASTE
     *
     * @param presentations the presentations
     * @return the paste objects(with mode OCCURENCE_PASTE)
     */
    public IPasteObject[] getPasteObjects(Presentation[] presentations) {
        // Null and empty input both give an empty array.
        if (presentations == null || presentations.length == 0) {
            return new IPasteObject[0];
        }
        IPasteObject[] pasteObjects = new IPasteObject[presentations.length];
        for (int i = 0; i < presentations.length; i++) {
            Presentation presentation = presentations[i];
            // Always occurrence paste, whatever forced mode is set.
            pasteObjects[i] = new APasteObject(m_tabItem.getModel(), APresentationFactory.presentationToOcc(presentation), APasteMode.OCCURENCE_PASTE);
        }
        return pasteObjects;
    }

    /**
     * Computes the shift between the bounds of the first occ or embedding to the new paste position.
     *
     * @param bounds the paste bounds
     * @param triples the triples with the embeddings and occs
     * @return the shift
     */
    private Point computeShift(Rectangle[] bounds, Triple<IDesignerArisPresentation, Rectangle, IPasteObject>[] triples) {
        for (int i = 0; i < bounds.length; i++) {
            // Uses the first index with non-null bounds whose triple is a union. Example: paste at
            // (150,80) of an item originally at (100,50) gives shift (50,30). Without such an
            // index the shift is (0,0).
            if (bounds[i] != null && triples[i].getFirst() instanceof AHasUnion) {
                Rectangle originalOccBounds = ((AHasUnion) triples[i].getFirst()).getBoundingBox();
                return new Point(bounds[i].x - originalOccBounds.x,
                        bounds[i].y - originalOccBounds.y);
            }
        }
        return new Point(0, 0);
    }

    /**
     * Sets the APasteMode to be used for all following paste operations
     *
     * @return old APasteMode
     */
    public APasteMode setForcedCopyMode(APasteMode pasteMode) {
        // Returning the previous mode lets a caller restore it; null removes the override.
        APasteMode oldPasteMode = m_forcedPasteMode;
        m_forcedPasteMode = pasteMode;
        return oldPasteMode;
    }

}
