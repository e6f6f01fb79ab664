/*
 * Extends the default graphic export handler so that the export dialog shows only the object-set
 * radio buttons.
 */
package com.quadetro.aris.client.components.bodesigner.designer;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicExportControl;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultGraphicExportHandler;

public class ABOGraphicExportHandler extends DefaultGraphicExportHandler{

	public ABOGraphicExportHandler(DesignerDocument document) {
		super(document);
	}

	/**
	 * The returned array lists the controls shown, so adding or removing an entry here changes the
	 * export options the user sees.
	 */
	public GraphicExportControl[] getControlsToDisplay() {
		return new GraphicExportControl[] { GraphicExportControl.OBJECTSET_RADIOBUTTONS };
	}	
}
