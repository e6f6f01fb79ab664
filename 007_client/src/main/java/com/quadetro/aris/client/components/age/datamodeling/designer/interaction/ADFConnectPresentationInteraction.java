/*
 * Lets the user drag a data-flow link between presentations and draws the live preview of the
 * link. The preview is drawn as a tube along the computed edge path. It is filled white when the
 * element under the mouse cannot take a link from the starting element, so the user sees the
 * refusal before dropping. Edge selection, checking the reverse direction and easy edge drawing
 * are all turned off.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.interaction;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultConnectPresentationsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.common.age.datamodeling.drawing.ADFDDrawingFactory;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFOperant;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.IDFParameter;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.GeneralPath;

public class ADFConnectPresentationInteraction extends DefaultConnectPresentationsInteraction {

  private final DesignerPane m_designerPane;
  /**
   * Passed to the base connect interaction as its delay before connection mode starts.
   */
  private static final int DELAY_FOR_CXN_MODE = 100;

  public ADFConnectPresentationInteraction(DesignerPane designerPane) {
    super(DELAY_FOR_CXN_MODE);
    m_designerPane = designerPane;
  }

  @Override
  protected boolean isSelectedEdge(Presentation p) {
    // Presentations are never treated as selected edges, so dragging always starts a new link.
    return false;
  }

  @Override
  public boolean isArmed() {
    return super.isArmed();
  }

  @Override
  protected void drawEdge(AGraphics gc, Point[] pathArray) {
    setPreviewMode(gc);
    Presentation endPres = getEndPresentation();

    // A path needs at least two points; with fewer, nothing is drawn.
    if (pathArray.length > 1) {
      GeneralPath path = ADFDDrawingFactory.calculateEdgePath(pathArray);
      // In XOR preview mode only the outline is drawn, so the white-fill feedback is skipped.
      if (m_designerPane.useXORModeForPreviews()) {
        gc.draw(path);
      } else {
        Color tubeFillColor = ADFDDrawingFactory.getConfig().getTubeFillColor();
        if (endPres != null) {
          DesignerMouseEvent e = getInteractionController().getLastMouseEvent();
          Presentation mousePresentation = getPresentationForEdge(e, false);
          // Feedback applies only while the mouse is over a different presentation than the one
          // the link starts from.
          if (mousePresentation != endPres && mousePresentation != null) {
            ADFElement sourceElement = ADFlowModeler.presentationToDataflowElement(endPres);
            ADFElement targetElement = ADFlowModeler.presentationToDataflowElement(mousePresentation);
            // The end presentation acts as the source operand and the presentation under the mouse
            // as the target parameter; any other pairing keeps the configured fill color.
            if (targetElement instanceof IDFParameter && sourceElement instanceof IDFOperant) {
              boolean canBeConnected = ((IDFParameter)targetElement).canLink((IDFOperant)sourceElement);
              if (canBeConnected && targetElement instanceof ADFPropertyNode) {
                ADFPropertyNode raPropertyNode = (ADFPropertyNode)targetElement;
                if (raPropertyNode.getInputLink() != null) {
                  // do not allow multiple input links
                  canBeConnected = false;
                }
              }
              if (!canBeConnected) {
                tubeFillColor = Color.white;
              }
            }
          }
        }
        ADFDDrawingFactory.drawEdgePath(gc, path, tubeFillColor);
      }
    }
  }

  @Override
  protected boolean shouldCheckOtherConnectionDirection() {
    // Only the drag direction is tried, because a link runs from operand to parameter.
    return false;
  }

  @Override
  protected boolean isEasyEdgeDrawingModeEnabled() {
    return false;
  }

}
