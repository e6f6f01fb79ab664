package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AViewPropertysAction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.Color;
import java.util.EventObject;

/**
 * This class provides an implementation for the Interface {@link IPresentationPropertyHandler}
 */
public class APresentationPropertyHandler extends DefaultPresentationPropertyHandler {

    /**
     * Constructor
     *
     * @param presentation the Presentation
     */
    public APresentationPropertyHandler(Presentation presentation) {
        super(presentation);
    }

    /**
     * Called to open the property dialog with the default tab selected.
     *
     * @param event EventObject
     */
    public void open(EventObject event) {
        // The presentation must map to an occ, since the result is dereferenced right away.
        AHasUnion clickedOcc = getOcc();
        DesignerPane designerPane = getPresentation().getDesignerPane();
        AModel model = clickedOcc.getModel();
        if (event instanceof DesignerMouseEvent) {
            // A handled double click takes precedence over both hot spots and the property dialog.
            if (ADoubleClickHelper.handleDoubleClick(designerPane, model, (DesignerMouseEvent) event)) {
                return;
            }
        }
        // open properties
        IHitTestHandler hitTestHandler = getPresentation().getHitTestHandler();
        // Hot spots are only tested for object occurrence hit handlers on mouse events; a hit hot
        // spot runs its action instead of the dialog.
        if ((hitTestHandler instanceof AObjOccHitTestHandler) && (event instanceof DesignerMouseEvent)) {
            DesignerMouseEvent mouseEvent = (DesignerMouseEvent) event;
            AObjOccHitTestHandler.IHotSpot hotSpot = ((AObjOccHitTestHandler) hitTestHandler)
                    .hotSpotHit(designerPane, model, mouseEvent.getPoint());
            if (hotSpot != null) {
                hotSpot.actionPerformed(event);
                return;
            }
        }
        // Listeners can veto opening the dialog; the event carries only the clicked occ's id.
        if (!clickedOcc.getDesignerComponent().getContainer().getEventController().sendEvent(AClientEventFactory.createVetoableEvent(
                6214, clickedOcc.getDesignerComponent(),
                new INodeId[]{clickedOcc.getNodeId()}
        ))) {
            return;
        }
        // Grouping node presentations never open the dialog, even when the event was not vetoed.
        if (this.getPresentation() instanceof NodePresentation) {
          if (((NodePresentation) this.getPresentation()).isGrouping()) {
            return;
          }
        }
        // The tab item is looked up by the model's id and must be an AWebDesignerTabItem for the
        // action.
        IDesignerTabItem designerTabItem = model.getDesignerComponent().getTabItemForModel(model.getNodeId());
        // create and execute the action
        AViewPropertysAction action = new AViewPropertysAction((AWebDesignerTabItem) designerTabItem);
        action.showPropertyDialog();
        // Resynchronizes after the dialog call so the presentations reflect any changed
        // properties.
        if (designerTabItem instanceof AAbstractTabItem) {
            ((AAbstractTabItem) designerTabItem).synchronizePresentations();
        }
    }

    /**
     * Gets the occurrence of the APresentationPropertyHandler
     *
     * @return the AHasUnion
     */
    private AHasUnion getOcc() {
        Presentation presentation = getPresentation();
        return APresentationFactory.presentationToOcc(presentation);
    }

    /**
     * Gets the name of the APresentationPropertyHandler
     *
     * @return the name
     */
    public String getName() {
        AHasUnion occ = getOcc();
        if (occ instanceof AOcc) {
            // Occurrences are named after their definition in the model's language; everything
            // else falls back to the default name.
            return ((AOcc) occ).getDef().getNiceName(occ.getModel().getAArisLanguage());
        }
        return super.getName();
    }

    /**
     * Gets the information tip of the APresentationPropertyHandler
     *
     * @return the information tip
     */
    public String getInfoTip() {
        // The occ is looked up again on every call rather than cached, so info tip reads and
        // writes always reach the currently mapped occ.
        AHasUnion occ = getOcc();
        return occ.getInfoTip();
    }

    /**
     * Sets the information tip of the APresentationPropertyHandler
     *
     * @param informationTip the information tip to be set
     */
    public void setInfoTip(String informationTip) {
        AHasUnion occ = getOcc();
        occ.setInfoTip(informationTip);
    }

    /**
     * Sets the information tip color of the APresentationPropertyHandler
     *
     * @param informationTipColor the information tip color to be set
     */
    public void setInfoTipColor(Color informationTipColor) {
        AHasUnion occ = getOcc();
        occ.setInfoTipColor(informationTipColor);
    }

    /**
     * Gets the information tip color of the APresentationPropertyHandler
     *
     * @return color of the information tip
     */
    public Color getInfoTipColor() {
        AHasUnion occ = getOcc();
        return occ.getInfoTipColor();
    }
}
