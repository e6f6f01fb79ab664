/*
 * Keeps the list of layers of a designer pane and handles whole-pane output. It draws the main
 * view and the overview, prints a page, and exports to a graphic stream or a metafile graphics
 * context.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicFormat;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.OutputStream;

public interface ILayerAdministrationController extends IDesignerPaneController, IDisposable {

	/**
	 * Layers must be registered here to be returned by getLayer.
	 */
	public void registerLayer(Layer layer);
	public void unregisterLayer(Layer layer);
	public Layer[] getLayer();

	public void draw(AGraphics g);
	public void drawOverview(AGraphics g);

	/**
	 * Prints one page, given its index and bounds in pane coordinates.
	 */
	public void printPage(AGraphics g, int pageIndex, Rectangle pageBounds);

	/**
	 * Writes to the caller's stream in the chosen GraphicFormat, and I/O errors propagate as
	 * IOException.
	 */
	public void exportGraphic(OutputStream out, GraphicFormat format) throws IOException;

	/**
	 * Applies the offset used for print or export output to the given graphics before drawing.
	 */
	public void translateOnPrintOrExport(AGraphics graphics);
	public void exportMetafile(AGraphics mfGraphics);

}
// ILayerAdministrationController
