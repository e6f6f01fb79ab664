/*
 * Presents one pattern connection in the designer, linking the node presentations built for its
 * source and target. The constructor keeps both endpoints and converts the connection's points to
 * a Point array once, which getPath then returns on every call. Metadata, bounds, right-angle
 * routing and z-order are read from the wrapped connection each time, while shape, lane fitting
 * and preview are fixed: no shape, no lane fitting and nothing drawn.
 */
package com.quadetro.aris.client.components.ariswebdesigner.patterns;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternEdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternPresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.patterns.logic.ADesignerPatternCxn;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 *  This class presents the pattern cxn.
 */
public class APatternEdge extends PatternEdgePresentation
{
  // ------ fields -----
  private PatternPresentation m_sourcePresentation;
  private PatternPresentation m_targetPresentation;
  private Point[] m_path;
  
  private final ADesignerPatternCxn m_patternCxn;
  private final AModel m_model;

  // ------ constructor -----
  /**
   *  Creates a new <code>APatternEdge</code>
   * @param model the model
   * @param patternCxn the pattern connection
   * @param sourcePresentation the source presentation
   * @param targetPresentation the target presentation
   */
  public APatternEdge(AModel model, ADesignerPatternCxn patternCxn, APatternNode sourcePresentation, APatternNode targetPresentation)
  {
    ADebug.Assert(sourcePresentation != null, "Parameter \"p_sourcePresentation\" can't be NULL!");
    ADebug.Assert(targetPresentation != null, "Parameter \"p_targetPresentation\" can't be NULL!");

    m_sourcePresentation = sourcePresentation;
    m_targetPresentation = targetPresentation;
    // The path is converted from the connection's points only here; getPath hands out this same
    // array every time.
    m_path = GeometryHelper.toPointArray(patternCxn.getPoints());
    
    m_patternCxn = patternCxn; 
    
    m_model = model;
  }

  @Override
  public IPresentationMetaInfo getPresentationMetaInfo()
  {
    // Metadata lookup needs the model, which is why the model is kept alongside the connection.
    return m_patternCxn.getMetaInfo(m_model);
  }

  /**
   *  Returns the initial bounds of the pattern connection
   */
  public Rectangle getInitialBounds()
  {
    // Bounds are read from the connection on each call rather than derived from the cached path.
    return m_patternCxn.getBounds();
  }  
  
  protected ADesignerPatternCxn getDesignerPatternCxn()
  {
    return m_patternCxn;
  }
  
  @Override
  public PatternPresentation getSourcePresentation()
  {
    return m_sourcePresentation;
  }

  @Override
  public PatternPresentation getTargetPresentation()
  {
    return m_targetPresentation;
  }

  @Override
  public Point[] getPath()
  {
    return m_path;
  }

  @Override
  public boolean isOrtogonal()
  {
    // The edge reports orthogonal routing exactly when the connection allows only right angles.
    return m_patternCxn.isOnlyRightAngled();
  }

  @Override
  public Shape getShape()
  {
    // the shape of connections is not provided here
    return null;
  }

  @Override
  public boolean shouldFitInLane()
  {
    // Connections are never fitted into a lane, whatever their endpoints do.
    return false;
  }

  @Override
  public void drawPreview(AGraphics g, Rectangle bb, DesignerDocument document, ToolBarItemPlaceAndConnectInfo endInfo)
  {
    // no preview for connections
  }

  @Override
  public int getZOrder()
  {
    // Stacking order is taken from the stored connection rather than assigned here.
    return m_patternCxn.getZOrder();
  }
}
