/*
 * Decides what a double-click in an ARIS model view does by trying a fixed sequence of targets and
 * handling the first one that matches. The sequence is an assignment symbol, then a link-type
 * attribute occurrence with a non-zero value, then an editable OLE selection, then any other hit
 * attribute occurrence, and finally a single selected text occurrence that shows a model
 * attribute. Most actions are first sent as a vetoable event through a container's event
 * controller and run only if that call returns true. A true result means the click was consumed,
 * even when the call returned false and nothing was opened; false leaves the click to the caller.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AActionHelper;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AEditOLEAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrLongDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.AStartLinkDialog;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.method.logic.AMethodHelper;

import java.awt.Point;

/**
 * Hilfsklasse, um die Behandlung von Doppelklicks auf Objekt-Vorkommen oder Kanten
 * zu vereinheitlichen.
 */
class ADoubleClickHelper {

    /**
     * Muster für die Behandlung von Doppelklicks
     * @param pane DesignerPane
     * @param model Modell
     * @param evt Maus-Event
     * 
     * @return true, wenn Doppelklick verarbeitet wurde, false, wenn andere Aktivitäten auszuführen sind.
     */
    static boolean handleDoubleClick(DesignerPane pane, AModel model, DesignerMouseEvent evt) {
        // doppelclick auf zuordnungssymbol
        Point p = evt.getPoint();
        // An assignment-symbol hit takes priority over every other case; the hit object is then
        // cast to AConnectableOcc to reach its definition ID.
        AHasUnion hu = AObjOccHitTestHandler.assignmentSymbolHit(pane, model, p);
        if (hu != null) {
            if (model.getDesignerComponent().getContainer().getEventController().sendEvent(
                AClientEventFactory.createVetoableEvent(2029, hu
                .getDesignerComponent(), new INodeId[] { hu.getNodeId() }))) {
                AModel.openAssignment(model.getContext(), (VNodeId) ((AConnectableOcc) hu)
                        .getDef().getID(), (VNodeId) model.getID());
            }
            // Returns true even when the call for event type 2029 returned false, so that click is
            // not passed on to other handlers.
            return true;
        }
        AArisLanguage aal = model.getAArisLanguage();

        // doppelclick auf verknüpfungsattribut
        AAttrOcc hitOcc = (AAttrOcc) AActionHelper.getAttrOccHit(model, p);
        if (hitOcc != null) {
            // Prüfen auf Attributtypen, die einen Link auf ein Geschäftsobjekt öffnen
            int attrTypeNum = hitOcc.getAttrTypeNum();
            // Only these attribute type numbers take the link path. For any other type, or for an
            // attribute that is missing or zero-valued, control falls through to the later checks.
            if (attrTypeNum == 2411
                || attrTypeNum == 2415
                || attrTypeNum == 2419
                || attrTypeNum == 2423
                || attrTypeNum == 2427
                || attrTypeNum == 2431
                || attrTypeNum == 2772
                || attrTypeNum == 3103
                || attrTypeNum == 3107
                || attrTypeNum == 3172
                || attrTypeNum == 3526
                || attrTypeNum == 3530) {
                AOcc occ = hitOcc.getOcc();
                AAttrDef def = occ.getDef().getLoadedAttrDef(attrTypeNum, aal);
                // The definition is cast to AAttrLongDef, so these types are read as long values;
                // a value of 0 does not open anything and the click continues.
                if (def != null && ((AAttrLongDef) def).getValue() != 0) {
                    model.getDesignerComponent().getContainer().getCommandController()
                            .openBusinessObjectLinkToNode(occ.getNodeId(), attrTypeNum);
                    return true;
                }
            }
        }

        // OLE-Objekt zum Editieren öffnen
        Presentation[] selected = pane.getDesignerDocument().getSelectionController().getSelectedPresentations();
        // OLE editing is checked before general attribute editing, so when both could apply, the
        // OLE object is the one edited.
        if (AEditOLEAction.editOLEEnabled(selected)) {
            if (model.getDesignerComponent().getContainer().getEventController().sendEvent(
                AClientEventFactory.createVetoableEvent(6214, model.getDesignerComponent(),
                        new INodeId[] { toOcc(selected[0]).getNodeId() }))) {
                AEditOLEAction.editOLE(model, selected);
            }
            return true;
        }

        // Second pass over the same hit attribute: event type 6214 is sent for it, and if the call
        // returns false the click is consumed without opening anything.
        if (hitOcc != null) {
            // Attribut soll editierbar sein ? -> dialog zum editieren öffnen
            if (!model.getDesignerComponent().getContainer().getEventController().sendEvent(
                AClientEventFactory.createVetoableEvent(6214, hitOcc
                .getDesignerComponent(), new INodeId[] { hitOcc.getNodeId() }))) {
                return true;
            }
            int ati = hitOcc.getAttrTypeNum();
            // Attribute types that can start a link open the link dialog on the loaded definition;
            // if no definition is loaded, control falls through to the text-occurrence case.
            if (AMethodHelper.canStartAttribute(ati)) {
                AAttrDef def = hitOcc.getOcc().getDef().getLoadedAttrDef(ati, aal);
                if (def != null) {
                    new AStartLinkDialog(model.getDesignerComponent(), aal).startlink(def);
                    return true;
                }
            }
            else if (!hitOcc.getOcc().getBoundingBox().contains(p)) {
                // The model passed on is the occurrence's own model, which selects the tab whose
                // document is edited.
                startDirectEdit(hitOcc, hitOcc.getOcc().getModel(), evt);
                return true;
            }
        }

        // texttoken-attribut o.ä.
        if (selected.length == 1) {
            AHasUnion occ = toOcc(selected[0]);
            if (occ instanceof ATextOcc) {
                ATextOcc textOccurrence = (ATextOcc) occ;
                if (textOccurrence.displayModelAttribute()) {
                    AAttrDef attrDef = textOccurrence.getModelAttrDef(textOccurrence.getModel()
                            .getDesignerLanguage());
                    if (attrDef != null) {
                        // Here the event goes through the attribute definition's own container,
                        // not the model's.
                        boolean mayEditAttribute = attrDef.getDesignerComponent().getContainer().getEventController().sendEvent(
                            AClientEventFactory.createVetoableEvent(6214,
                                    attrDef.getDesignerComponent(), new INodeId[] { attrDef
                                    .getNodeId() }));
                        if (mayEditAttribute) {
                            int ati = attrDef.getAttrTypeNum();
                            if (AMethodHelper.canStartAttribute(ati)) {
                                new AStartLinkDialog(model.getDesignerComponent(), aal).start(textOccurrence);
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Reached when nothing matched or when a later case declined, so the caller must handle
        // the click.
        return false;
    }

    /**
     * Finds the designer document of the tab that shows model m, maps the object to its
     * presentation there, casts that presentation to NodePresentation, and starts direct editing
     * in its pane.
     */
    private static void startDirectEdit(AArisObject ao, AModel m, DesignerMouseEvent e) {
        DesignerDocument dd = ao.getDesignerComponent().getTabItemForModel(m.getNodeId()).getDesignerComponent()
                .getDesignerDocument();
        NodePresentation np = (NodePresentation) APresentationFactory.occToPresentation(dd, ao);
        DesignerPane pane = np.getDesignerPane();
        pane.getDirectEditController().startDirectEdit(np, false, e);
    }

    private static AHasUnion toOcc(Presentation p) {
        return APresentationFactory.presentationToOcc(p);
    }
}
