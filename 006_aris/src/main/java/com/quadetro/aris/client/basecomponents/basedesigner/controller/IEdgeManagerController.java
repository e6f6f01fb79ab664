/*
 * Declares access to a document's edge manager: setting its handler, recalculating edge paths and
 * drawing the edges, with a disposal step.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeManagerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.framework.graphics.implementation.AGraphics;

public interface IEdgeManagerController extends IDesignerDocumentController, IDisposable {	
	public void setEdgeManagerHandler(IEdgeManagerHandler mgrHandler);
	
	public AEdgeManager getEdgeManager();
	
	void recalculateEdgePaths();	
	
	/**
	 * The defaultEdge presentation is passed in together with the graphics target used for
	 * drawing.
	 */
	void draw(AGraphics g, EdgePresentation defaultEdge);	
}
