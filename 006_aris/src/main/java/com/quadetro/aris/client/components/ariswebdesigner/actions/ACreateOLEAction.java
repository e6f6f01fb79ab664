/*
 * Lets the user place an OLE/COM object by clicking in the model. On the finishing click, a COM
 * dialog fills a new AComAccess helper with object data, a metafile and a link. Errors are
 * reported through AEditOLEAction, and a cancel ends the click without changes. Otherwise an
 * AComOcc is built at the click point, placed, and given the model's initial name for new COM
 * definitions. createComOcc does the same placement for callers that already hold the bytes.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.common.olejni.AComAccess;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AComOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.images.AImageHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;

import java.awt.Cursor;

public class ACreateOLEAction extends AClickAction {

    public ACreateOLEAction(AWebDesignerTabItem tabItem) {
        super(tabItem);
    }

    public Cursor getCursor() {
        return AImageHelper.getCursor("newcomobj");
    }

    public void isFinished(DesignerMouseEvent event) {
        // The helper works as the dialog's output: its BLOB, WMF and link are read only after the
        // result is neither an error nor a cancel.
        AComAccess helper = new AComAccess();
        ADesignerComponent component = getADesignerComponent();
        int result = AComAccess.CreateOrModifyOLEObject(
                component.getParentFrame(),
                getBundle().getLocale(),
                helper,
                true);
        // An error result is shown to the user and nothing is created.
        if (AComAccess.isError(result)) {
            AEditOLEAction.displayCOMError(component, result);
            return;
        }
        if (AComAccess.isCanceled(result)) {
            return;
        }
        AComOcc occ = new AComOcc(event.getPoint(), getModel(), helper.getBLOB(), helper.getWMF(), helper.getLink());
        placeNode(occ, event);
        // Set the initial name
        String name = getModel().getNameForNewComDef();
        if (name != null) {
            occ.setInitialName(name);
        }
    }

    /**
     * Places a new OLE occurrence with the given OLE data, metafile and link at the click point and
     * gives it the model's initial name for new COM definitions.
     */
    protected AComOcc createComOcc(DesignerMouseEvent event, byte[] metafileData, byte[] data, String link) {
        AComOcc occ = new AComOcc(event.getPoint(), getModel(), data, metafileData, link);
        placeNode(occ, event);
        String name = getModel().getNameForNewComDef();
        if (name != null) {
            occ.setInitialName(name);
        }
        return occ;
    }

    @Override
    public ActionState getState() {
        // Creation is offered only while the model is changeable and SWCIsOriginal holds.
        return booleanToState(getModel().isChangeable() && getModel().SWCIsOriginal());
    }
}
