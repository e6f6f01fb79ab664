/*
 * A named, indexed, disposable pane layer that draws itself for the normal view and the overview.
 * It also draws a numbered printed page within a given page rectangle, and for metafile export.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

public interface ILayerHandler extends IDesignerPaneHandler, IDisposable {
   String getName();

   int getIndex();

   void setIndex(int index);

   void draw(AGraphics graphics);

   void drawOverview(AGraphics graphics);

   void printPage(AGraphics graphics, int pageNumber, Rectangle pageRect);

   void exportMetafile(AGraphics graphics);
}
