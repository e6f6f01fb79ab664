/*
 * Document-level graphic export settings: three boolean flags, each with a getter and setter, plus
 * the export controls to display.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicExportControl;

public interface IGraphicExportHandler extends IDesignerDocumentHandler {
   boolean getExportBackground();

   void setExportBackground(boolean exportBackground);

   boolean getExportOnlySelection();

   void setExportOnlySelection(boolean exportOnlySelection);

   boolean getExportEdges();

   void setExportEdges(boolean exportEdges);

   GraphicExportControl[] getControlsToDisplay();
}
