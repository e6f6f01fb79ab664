/*
 * Declares the point-list contract of a graphic node extension: points are read and replaced, a
 * replacement returns undo data that undoSetGraphicPoints takes back, and drawPreview paints a
 * candidate point set without storing it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPoint;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IExtensionPresentationHandler;
import com.quadetro.framework.graphics.implementation.AGraphics;

public interface IGraphicHandler extends IExtensionPresentationHandler {

	GraphicPoint[] getGraphicPoints();

	/**
	 * set data and get undo data
	 */
	IHandlerUndoData setGraphicPoints(GraphicPoint[] points);

	void undoSetGraphicPoints(IHandlerUndoData undoData);

	void drawPreview(AGraphics g, GraphicPoint[] previewGraphicPoints, DefaultDrawOptions drawOptions);

	/**
	 * Key passed to getExtensionHandler to obtain this handler from a node presentation.
	 */
	public final String NAME = "IGraphicHandler";
}
