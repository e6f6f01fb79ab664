/*
 * Carries a node presentation and its GraphicPoint array as one location parameter. The
 * constructor checks through ADebug.Assert that the array exists and has at least two points, then
 * keeps it as given. getNodePresentation casts the stored presentation back to NodePresentation.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.IGraphicPointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPoint;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.PresentationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;

public class GraphicPointsParameter extends PresentationParameter implements IGraphicPointsParameter {

  private final GraphicPoint[] m_points;

  public GraphicPointsParameter(NodePresentation presentation, GraphicPoint[] points) {
    super(presentation);

    ADebug.Assert(points != null && 1 < points.length, "Parameter \"points\" darf nicht leer sein und muss mindestens 2 Elemente besitzen!");
    m_points = points;
  }

  public NodePresentation getNodePresentation() {
    // The cast holds because the constructor accepts only a NodePresentation.
    return (NodePresentation) getPresentation();
  }

  public GraphicPoint[] getPoints() {
    return m_points;
  }

}
