/*
 * Macro model for a UML diagram tab that supports only saving and automatic layout. Every
 * structural edit (creating, copying or deleting occurrences, setting symbols, sequence numbers,
 * GUIDs or templates) throws an AMacroException carrying a localized "not editable" message. Lanes
 * are not modelled: the lane queries return empty arrays, and the lane conversions return null.
 * The private accessors cast getTabItem() to UmlArisDesignerTabItem, so they rely on it being the
 * item given to the constructor.
 */
package com.quadetro.aris.client.components.umlaris.macro.impl;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroBaseModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerTabItem;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.layout.UmlLayoutDriver;

import java.awt.Point;

public final class AMacroUmlModel extends AMacroBaseModel {

    public AMacroUmlModel(AMacroDesigner macroDesigner, UmlArisDesignerTabItem tabItem) {
        // tabItem is read before the super call completes, so a null tab item fails here with a
        // NullPointerException.
        super(macroDesigner, tabItem, new UmlDesignerItemNode(tabItem.getUmlDesignerComponent().getDesignerComponentItem(), true));
    }

    public final boolean save() throws AMacroException {
        try {
            // Saving goes through the ARIS designer component, which is passed this tab's UML
            // designer component.
            getUmlArisDesignerComponent().saveDiagram(getUmlDesignerComponent());
            return true;
        } catch (UmlDesignerException e) {
            // Converts to the macro exception type, keeping the designer's error message and the
            // original exception as the cause.
            throw new AMacroException(e.getErrorMessage(), 0, e);
        }
    }

    public final IObjOcc createObjOcc(IObjDef iObjDef, AAbstractTabItem abstractTabItem, Point point, int i) throws AMacroException {
        // This call always throws, so the return below is never reached and exists only because
        // the method must return a value.
        throwUnsupportedOperationException();
        return null;
    }

    public final ICxnOcc createCxnOcc(IObjOcc iObjOcc, IObjOcc iObjOcc1, ICxnDef iCxnDef, Point[] points, boolean bDoSetMappingType, boolean bDoRouting) throws AMacroException {
        throwUnsupportedOperationException();
        return null;
    }

    public final ICxnOcc createCxnOcc(IObjOcc iObjOcc, IObjOcc iObjOcc1, ICxnDef iCxnDef, Point[] points, boolean bDoSetMappingType, boolean bDoRouting, Boolean isSourceContainer, boolean explicit) throws AMacroException {
        throwUnsupportedOperationException();
        return null;
    }

    public final IOcc[] createCopy(IOcc[] iOccs, boolean b) throws AMacroException {
        throwUnsupportedOperationException();
        // Unreachable, like the other returns after throwUnsupportedOperationException, so callers
        // never receive this empty array.
        return new IOcc[0];
    }

    public final AAttrOcc createAttrOcc(IOcc occ, int attrType, Point pos, int i1, int typeNumArg1, int typeNumArg2)
            throws AMacroException {
        throwUnsupportedOperationException();
        return null;
    }

    public final void deleteAttrOcc(IAttrOcc iAttrOcc) throws AMacroException {
        throwUnsupportedOperationException();
    }

    public final void setSymbol(IObjOcc iObjOcc, int i) throws AMacroException {
        throwUnsupportedOperationException();
    }

    public void setSequenceNumber(IObjOcc iObjOcc, int i) throws AMacroException {
        throwUnsupportedOperationException();
    }

    public void setExternalGUID(IObjOcc iObjOcc, String s) throws AMacroException {
        throwUnsupportedOperationException();
    }

    public final void applyTemplate(ITemplate iTemplate, IOcc[] iOccs) throws AMacroException {
        throwUnsupportedOperationException();
    }

    /**
     * The occs argument is ignored, and the whole diagram is laid out.
     */
    public final void doLayout(IOcc[] occs) throws AMacroException {
        UmlDesignerComponent umlDesignerComponent = getUmlDesignerComponent();
        // Macro mode is switched on only for the layout run and switched off in finally, so it is
        // reset even if the driver throws.
        umlDesignerComponent.activateMacroMode();
        try {
            new UmlLayoutDriver().doLayout(umlDesignerComponent);
        } finally {
            umlDesignerComponent.deactivateMacroMode();
        }
    }

    /**
     * Empty arrays rather than null, so a caller can loop over the result without a null check.
     */
    public final ILane[] getVerticalLanes() {
        return new ILane[0];
    }

    public final ILane[] getHorizontalLanes() {
        return new ILane[0];
    }

    /**
     * There are no lanes to map to, so both conversions return null for any input.
     */
    public final ILane designerLaneToMacroLane(com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane designerLane) {
        return null;
    }

    public final com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane macroLaneToDesignerLane(ILane macroLane) {
        return null;
    }

    private final UmlArisDesignerTabItem getUmlArisDesignerTabItem() {
        return (UmlArisDesignerTabItem)getTabItem();
    }

    private final UmlDesignerComponent getUmlDesignerComponent() {
        return getUmlArisDesignerTabItem().getUmlDesignerComponent();
    }

    private final UmlArisDesignerComponent getUmlArisDesignerComponent() {
        return getUmlArisDesignerTabItem().getUmlArisDesignerComponent();
    }

    private final void throwUnsupportedOperationException()
            throws AMacroException {
        // The message is looked up with a fixed key in the ARIS component's locale, so it appears
        // in that component's language.
        String msg = UmlArisResourceBundle.getBundle(getUmlArisDesignerComponent().getLocale()).getString("MACROINTERFACE.UmlDiagramsNotEditable.STR");
        throw new AMacroException(msg, 0);
    }
}
