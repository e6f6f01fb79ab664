/*
 * Declares graphic export, either through a dialog or straight to a file path in a GraphicFormat.
 * The direct export may throw IOException.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicFormat;

import java.io.IOException;

public abstract interface IGraphicExportController
  extends IDesignerDocumentController
{
  public abstract void showExportDialog();
  
  public abstract void export(String pathFileName, GraphicFormat format)
    throws IOException;
}
