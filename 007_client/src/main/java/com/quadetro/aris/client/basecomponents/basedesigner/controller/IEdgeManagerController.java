/*
 * Declares control of an AEdgeManager for a document. It sets the IEdgeManagerHandler and the
 * manager itself, recalculates edge paths, and draws one EdgePresentation onto an AGraphics. As an
 * IDisposable, an implementation is released through dispose.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeManagerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.framework.graphics.implementation.AGraphics;

public abstract interface IEdgeManagerController
  extends IDesignerDocumentController, IDisposable
{
  public abstract void setEdgeManagerHandler(IEdgeManagerHandler paramIEdgeManagerHandler);
  
  public abstract AEdgeManager getEdgeManager();
  
  public abstract void setEdgeManager(AEdgeManager paramAEdgeManager);
  
  public abstract void recalculateEdgePaths();
  
  public abstract void draw(AGraphics paramAGraphics, EdgePresentation paramEdgePresentation);
}
