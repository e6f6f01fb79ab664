/*
 * Declares the layer registry of a designer pane and the output paths that draw those layers: to
 * screen, to an overview, a single printed page, or a metafile stream.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.OutputStream;

public interface ILayerAdministrationController extends IDesignerPaneController, IDisposable {
    void registerLayer(Layer layer);
    
    void unregisterLayer(Layer layer);
    
    Layer[] getLayer();
    
    void draw(AGraphics g);
    
    void drawOverview(AGraphics g);
   
    /**
     * logCounter and pageImageBounds select which printed page is drawn and the area it covers.
     */
    void printPage(AGraphics g, int logCounter, Rectangle pageImageBounds);
    
    void exportMetafile(OutputStream out) throws IOException;
}
