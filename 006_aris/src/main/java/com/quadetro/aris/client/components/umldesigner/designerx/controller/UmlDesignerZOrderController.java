/*
 * Z-order controller that keeps DefaultZOrderController's behavior for the given designer
 * document, except that nestings are reported as adjacent.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultZOrderController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;

/**
 * ZOrder-Controller des UML-Designers; Verschachtelungen gelten als benachbart.
 */
public class UmlDesignerZOrderController extends DefaultZOrderController {

	/**
	 * @param designerDocument Designerdokument
	 */
	public UmlDesignerZOrderController(DesignerDocument designerDocument) {
		super(designerDocument);
	}

	@Override
	public boolean nestingsAdjacent() {
		// A fixed true, whatever the document's content.
		return true;
	}
}
