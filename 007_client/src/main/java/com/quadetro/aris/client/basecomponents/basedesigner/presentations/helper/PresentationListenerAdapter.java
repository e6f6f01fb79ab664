package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationListener;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

/**
 * An adapter class for {@link IPresentationListener} that provides empty
 * implementations for all listener methods.
 */
public class PresentationListenerAdapter implements IPresentationListener {

  /** 
   * @see IPresentationListener#presentationAdded(Presentation)
   */
  public void presentationAdded(Presentation presentation) {
  }

  /** 
   * @see IPresentationListener#presentationDeleted(Presentation)
   */
  public void presentationDeleted(Presentation presentation) {
  }

  /** 
   * @see IPresentationListener#presentationUndeleted(Presentation)
   */
  public void presentationUndeleted(Presentation presentation) {
  }

  /**
   * @see IPresentationListener#edgeAdded(Presentation, EdgePresentation)
   */
  public void edgeAdded(Presentation presentation, EdgePresentation edgePresentation) {
  }

  /** 
   * @see IPresentationListener#edgeRemoved(Presentation, EdgePresentation)
   */
  public void edgeRemoved(Presentation presentation, EdgePresentation edgePresentation) {
  }

  /** 
   * @see IPresentationListener#presentationEmbedded(Presentation, Presentation)
   */
  public void presentationEmbedded(Presentation parent, Presentation child) {
  }

  /** 
   * @see IPresentationListener#presentationUnembedded(Presentation, Presentation)
   */
  public void presentationUnembedded(Presentation parent, Presentation child) {
  }

  /** 
   * @see IPresentationListener#laneCellChanged(Presentation, ILaneCell, ILaneCell)
   */
  public void laneCellChanged(Presentation presentation, ILaneCell oldLaneCell, ILaneCell newLaneCell) {
  }

  /** 
   * @see IPresentationListener#directEditFinished(Presentation)
   */
  public void directEditFinished(Presentation presentation) {
  }

  /** 
   * @see IPresentationListener#directEditStarted(Presentation)
   */
  public void directEditStarted(Presentation presentation) {
  }
}
