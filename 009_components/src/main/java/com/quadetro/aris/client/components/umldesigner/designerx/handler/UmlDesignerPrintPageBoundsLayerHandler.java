/*
 * Provides the layer handler for print page bounds in the UML designer. It reports itself active
 * only when the container supplies common print options and their preview flag is on.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPrintPageBoundsLayerHandler;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;

public class UmlDesignerPrintPageBoundsLayerHandler extends DefaultPrintPageBoundsLayerHandler {
    private final UmlDesignerComponent umlDesignerComponent;

    public UmlDesignerPrintPageBoundsLayerHandler (
            UmlDesignerComponent umlDesignerComponent, Layer layer ) {
        // The base handler is bound to the wrapped designer's pane and to this layer's index.
        super ( umlDesignerComponent.getDesignerComponent ().getDesignerPane (),
                layer.getIndex () );
        this.umlDesignerComponent = umlDesignerComponent;
    }

    public boolean isActive () {
        ICommonPrintOptions pageOptions = umlDesignerComponent.getContainer ().getSettingsAccess ().getCommonPrintOptions ();
        if ( pageOptions != null )
            return pageOptions.getPreview();
        // Without print options there is no preview, so the layer stays inactive.
        return false;
    }

}
