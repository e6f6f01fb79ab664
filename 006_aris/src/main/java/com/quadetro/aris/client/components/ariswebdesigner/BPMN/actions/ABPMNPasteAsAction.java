/*
 * Runs the designer's ordinary occurrence paste and then changes the symbol of each pasted object
 * occurrence into a start, intermediate or end event symbol. Each of the three factory methods
 * builds the same action with a different paste type. getState looks at the clipboard and enables
 * the action only when it holds exactly one object occurrence that is an event of another kind
 * than the target, and the default paste could run. execute rechecks that state, then builds an
 * APasteAction whose pasteDone callback swaps each pasted object occurrence's symbol for the one
 * getNewSymbol derives, then asks the BPMN helper to adapt symbols for the whole paste.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPasteInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteAction;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions.IDesignerTabItemProvider;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AObjOccSymbolChanger;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ABPMNPasteAsAction extends ABPMNAbstractAction {
    /**
     * The target event kind; getState and getNewSymbol both branch on it.
     */
    enum PasteType {
        PASTE_AS_START_EVENT,
        PASTE_AS_INTERMEDIATE_EVENT,
        PASTE_AS_END_EVENT
    }

    /**
     * Set once per instance by the factory methods and never changed, so an action always converts
     * to one event kind.
     */
    private final PasteType m_pasteType;

    protected ABPMNPasteAsAction(IDesignerTabItemProvider tabItemProvider, PasteType pasteType) {
        super(tabItemProvider);

        m_pasteType = pasteType;
    }

    /**
     * Each factory fixes one paste type; the constructor is protected, so outside subclasses these
     * factories are how instances are made.
     */
    public static IOperationHandler createABPMNPasteAsStartEventAction(IDesignerTabItemProvider tabItemProvider) {
        return new ABPMNPasteAsAction(tabItemProvider, PasteType.PASTE_AS_START_EVENT);
    }

    public static IOperationHandler createABPMNPasteAsIntermediateEventAction(IDesignerTabItemProvider tabItemProvider) {
        return new ABPMNPasteAsAction(tabItemProvider, PasteType.PASTE_AS_INTERMEDIATE_EVENT);
    }

    public static IOperationHandler createABPMNPasteAsEndEventAction(IDesignerTabItemProvider tabItemProvider) {
        return new ABPMNPasteAsAction(tabItemProvider, PasteType.PASTE_AS_END_EVENT);
    }

    @Override
    public AGuiActionState getState(IClientEvent event) {
        // Any non-active state of the base action is passed through unchanged; only an active base
        // state reaches the clipboard checks below.
        if (super.getState(event) != AGuiActionState.ACTIVE)
            return super.getState(event);
        else if (hasWriteAccessOnModel() && isOnlyObjOccDragged()) {
            // For example, a start event on the clipboard with PASTE_AS_END_EVENT fails
            // isEndEvent, so the default paste decides the state; a clipboard object that is no
            // event hides the action.
            if (!getBPMN2Method().isEvent(getSingleClipBoardObjOcc().getSymbolNum()))
                return AGuiActionState.INVISIBLE;
            else if (m_pasteType == PasteType.PASTE_AS_START_EVENT && !getBPMN2Method().isStartEvent(getSingleClipBoardObjOcc().getSymbolNum()))
                return getStateOfDefaultAction();
            else if (m_pasteType == PasteType.PASTE_AS_INTERMEDIATE_EVENT && !getBPMN2Method().isIntermediateEvent(getSingleClipBoardObjOcc().getSymbolNum()))
                return getStateOfDefaultAction();
            else if (m_pasteType == PasteType.PASTE_AS_END_EVENT && !getBPMN2Method().isEndEvent(getSingleClipBoardObjOcc().getSymbolNum()))
                return getStateOfDefaultAction();

            // The clipboard occurrence already has the target kind, for example an end event with
            // PASTE_AS_END_EVENT, so the action is shown but disabled.
            return AGuiActionState.INACTIVE;
        } else
            return AGuiActionState.INVISIBLE;
    }

    /**
     * Counts only object occurrences; a clipboard with one occurrence plus non-occurrence nodes
     * still counts as one.
     */
    private boolean isOnlyObjOccDragged() {
        return getDraggedObjOccs().size() == 1;
    }

    /**
     * Returns null unless exactly one occurrence is on the clipboard; getState calls it only after
     * isOnlyObjOccDragged has returned true.
     */
    private AObjOcc getSingleClipBoardObjOcc() {
        AObjOcc objOccToPaste = null;
        if (isOnlyObjOccDragged()) {
            objOccToPaste = getDraggedObjOccs().iterator().next();
        }
        return objOccToPaste;
    }

    /**
     * Resolves each clipboard node id through the designer and keeps only the object occurrences;
     * a null clipboard gives an empty list.
     */
    private Collection<AObjOcc> getDraggedObjOccs() {
        INodeId[] clipboardNodeIds = getDesigner().getClipBoardContent();
        if (clipboardNodeIds == null) {
            return Collections.emptyList();
        }

        Collection<AObjOcc> selectedObjOccs = new ArrayList<AObjOcc>(clipboardNodeIds.length);
        for (INodeId nodeId : clipboardNodeIds) {
            AArisObject curPaletteElement = getDesigner().getArisObject(nodeId);
            if (curPaletteElement instanceof AObjOcc) {
                selectedObjOccs.add((AObjOcc) curPaletteElement);
            }

        }
        return selectedObjOccs;
    }

    /**
     * Builds a throwaway default paste action only to ask its state: ENABLED gives ACTIVE, any
     * other state hides this action.
     */
    private AGuiActionState getStateOfDefaultAction() {
        APasteAction defaultAction = createDefaultPasteAction();
        if (defaultAction.getState() == ActionState.ENABLED) {
            return AGuiActionState.ACTIVE;
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

    @Override
    public void execute() {
        // The state is recomputed with a null event; anything but ACTIVE raises a soft assertion
        // carrying the state's name and pastes nothing.
        if (getState(null) == AGuiActionState.ACTIVE) {
            APasteAction defaultAction = createDefaultPasteAction();
            defaultAction.actionPerformed(null);
        } else
            ADebug.SoftAssert(false, getState(null).toString());
    }

    /**
     * A fresh paste action in occurrence mode is created on every call; the handler below runs
     * after its paste has finished.
     */
    private APasteAction createDefaultPasteAction() {
        return new APasteAction(getTabItem(), APasteMode.OCCURENCE_PASTE,
                new IPasteInteraction.IPasteInteractionHandler() {
                    public void pasteDone(Presentation[] pastedPresentations) {
                        for (Presentation curPastedPresentation : pastedPresentations) {
                            AHasUnion curPastedOcc = APresentationFactory.presentationToOcc(curPastedPresentation);
                            // Pasted presentations that map to other kinds of occurrence are
                            // skipped and keep their symbols.
                            if (curPastedOcc instanceof AObjOcc) {
                                AObjOcc castedObjOcc = (AObjOcc) curPastedOcc;
                                // The new symbol number comes from the occurrence's current one,
                                // so a pasted intermediate event pasted as start becomes the
                                // helper's start variant of that same symbol.
                                AObjOccSymbolChanger changer = AObjOccSymbolChanger.createSymbolChanger(castedObjOcc, getBPMNHelper().createSymbol(castedObjOcc, getNewSymbol(castedObjOcc.getSymbolNum())), false);
                                changer.changeObjOccSymbol();
                            }
                        }
                        // Runs once for the whole paste after every symbol change, so the
                        // adaptation sees the final symbols.
                        ABPMNClientHelper.getBPMNHelper(getTabItem().getModel()).adaptSymbolsAfterPasteAndMove(pastedPresentations, getTabItem());
                    }

                }
        );
    }

    /**
     * Maps a symbol number through the BPMN helper conversion that matches this action's paste
     * type.
     */
    private int getNewSymbol(int currentSymbol) {
        switch (m_pasteType) {
            case PASTE_AS_START_EVENT:
                return getBPMNHelper().getAsStartSymbol(currentSymbol);
            case PASTE_AS_INTERMEDIATE_EVENT:
                return getBPMNHelper().getAsIntermediateEvent(currentSymbol);
            case PASTE_AS_END_EVENT:
                return getBPMNHelper().getAsEndSymbol(currentSymbol);
            // Reached only if a paste type has no case above.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * The designer component of the current tab item, used for both the clipboard content and the
     * node-to-object lookup.
     */
    private ADesignerComponent getDesigner() {
        return getTabItem().getADesignerComponent();
    }

}
