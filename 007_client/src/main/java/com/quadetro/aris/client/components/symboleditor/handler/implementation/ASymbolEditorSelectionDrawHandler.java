/*
 * Draws a node's selection in the symbol editor: first the default selection, then, when the
 * node's graphic is edited by a line editor whose AMF object asks for special port handling, that
 * object's reference points on top. The default selection is drawn first, so the reference points
 * are painted over it.
 */
package com.quadetro.aris.client.components.symboleditor.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.implementation.DefaultGraphicNodeSelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFLineEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObject;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFObjectEditor;
import com.quadetro.framework.graphics.implementation.metafile.amf.AAMFPolygon;

public class ASymbolEditorSelectionDrawHandler extends DefaultGraphicNodeSelectionDrawHandler {

	/**
	 * Creates a selection handler for this presentation
	 * 
	 * @param presentation presentation
	 */
	public ASymbolEditorSelectionDrawHandler(NodePresentation presentation) {
		super(presentation);
	}

	/**
	 * Draws the selection
	 * 
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.ISelectionDrawHandler#draw(com.quadetro.framework.graphics.implementation.AGraphics)
	 */
	public void draw(AGraphics graphics) {
		// draw the selection
		super.draw(graphics);

		// This cast requires the node's native data handler to be an AGraphicsNativeDataHandler.
		AAMFObjectEditor amfObjectEditor = ((AGraphicsNativeDataHandler)getNodePresentation().getNativeDataHandler()).getAMFObjectEditor();
		// Only line editors are checked; any other editor type gets just the default selection.
		if (amfObjectEditor instanceof AAMFLineEditor) {
			AAMFObject amfObject = ((AAMFLineEditor)amfObjectEditor).getAMFObject();
			// The cast below takes an object with special port handling to be an AAMFPolygon.
			if (amfObject.isSpecialPortHandling()) {
				((AAMFPolygon)amfObject).drawReferencePoints(graphics, null);
			}
		}
	}
}
