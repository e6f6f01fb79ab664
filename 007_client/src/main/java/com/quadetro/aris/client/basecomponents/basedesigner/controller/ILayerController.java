/*
 * Contract for a single drawing layer: it draws into the main view and the overview, prints a page
 * and writes to a metafile.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public interface ILayerController extends IDesignerController, IDisposable {

	public void draw(AGraphics g);
	public void drawOverview(AGraphics g);

	/**
	 * Takes the page index and bounds so the layer renders only the part that falls on that page.
	 */
	public void printPage(AGraphics g, int pageIndex, Rectangle pageBounds);
	public void exportMetafile(AGraphics mfGraphics);

}
// ILayerController
