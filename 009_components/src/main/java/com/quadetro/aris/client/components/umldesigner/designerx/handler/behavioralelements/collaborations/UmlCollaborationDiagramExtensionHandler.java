/*
 * Supplies the collaboration-diagram extension handler, whose load hook does nothing and does not
 * call the inherited version.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.collaborations;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.DiagramExtensionHandler;

public class UmlCollaborationDiagramExtensionHandler extends DiagramExtensionHandler {

	public UmlCollaborationDiagramExtensionHandler(UmlDesignerComponent dc) {
		super(dc);
	}

	@Override
	public void diagramLoading() {
	}

}
