package com.quadetro.aris.client.components.ariswebdesigner.handler;

import java.util.List;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsManualMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.NodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxPolyOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Node handler for non-connection occurrences. Shape, resize permission and bounds are delegated
 * to the occurrence.
 */
public class ANodeHandler extends AOccHandler implements INodeHandler
{
  /**
   * Read once at class load. Only the value "true", in any case, enables the extended move
   * tracker; later changes to the property have no effect.
   */
  private static final boolean g_extendedFunctions = "true".equalsIgnoreCase(System.getProperty("ACTIVATE_ADVANCED_FEATURES"));
  private final NodePresentation m_node;

  /**
   * Der Konstruktor der Klasse.
   */
  public ANodeHandler(NodePresentation node, AHasUnion occ)
  {
    super(occ);
    // Connection occurrences are not expected here.
    ADebug.Assert(!occ.isCxnOcc());
    m_node = node;
  }

  /**
   * Darf die Node verschoben werden?
   * 
   * @param cause the cause of bounding rect update
   * @return false, wenn eine ObjOcc manuell verschoben wird und nicht vollständig sichtbar ist.
   */  
  @Override
  public boolean canMove(SetBoundsCause cause)
  {
    AHasUnion occ  = getOcc();
    // Only manual moves of object occurrences are restricted. All other causes and types may
    // always move.
    if (occ instanceof AObjOcc && cause instanceof SetBoundsManualMoveCause)
    {
      return AAttributeBasedModelingHelper.isCompletyVisible((AObjOcc) occ);
    }
    return true;
  }

  /**
   * Liefert den MoveTracker.
   *
   * @return MoveTracker
   */  
  @Override
  public MoveTracker createMoveTracker()
  {
    return new MoveTracker(m_node, g_extendedFunctions);
  }

  /**
   * Liefert die Shape, von der Occ.
   *
   * @return Shape
   */  
  @Override
  public Shape getShape()
  {
    return getOcc().getShape();
  }

  /**
   * Liefert die Shape, von der Occ, mit Scalierung.
   * 
   * @param rect Rectangle
   */
  @Override
  public Shape getScaledShape(Rectangle rect)
  {
    return getOcc().getScaledShape(rect);
  }

  /**
   * Liefert die Maximale Größe einer ARIS-Occ.
   *
   * @return Dimension
   */
  @Override
  public Dimension getMaxSize()
  {
    return DefaultValues.NODE_MAX_SIZE;
  }

  /**
   * Liefert die Minimale Größe einer ARIS-Occ.
   *
   * @return Dimension
   */
  @Override
  public Dimension getMinSize()
  {
    return DefaultValues.NODE_MIN_SIZE;
  }

  /**
   * Liefert, ob die Größe der Occ verändert werden darf.
   *
   * @return ResizeOperation
   */
  @Override
  public ResizeOperation getResizeOperation(ResizeOperationCause cause)
  {
    return getOcc().allowResize(cause) ? ResizeOperation.ALL : ResizeOperation.NONE;
  }

  /**
   * set the new bounding rect for this occurrence.<br>
   * 
   * @param boundingRect the new bounding rect
   * @param cause the cause of bounding rect update
   * @return undo data for this update (undo by {@link #undoSetBoundingRect(IHandlerUndoData)}
   */
  @Override
  public IHandlerUndoData setBoundingRect(Rectangle boundingRect, SetBoundsCause cause)
  {
    final AHasUnion model = getOcc();
    // Both rectangles are copies, so later changes to the occurrence's box or to the caller's
    // rectangle cannot alter the undo data or the stored bounds.
    Rectangle oldBounds = new Rectangle(model.getBoundingBox());
    final Rectangle newBounds = new Rectangle(boundingRect);

    // Attribute-dependent occurrences are set together with the lane cell at the centre of the new
    // bounds. Example: (100,50,40,20) looks up the cell at (120,60).
    if (model instanceof AObjOcc && ((AObjOcc) model).isOccAttributeDependant())
    {
      AObjOcc toSet = (AObjOcc) model;
      // Lane-Zelle anhand des Mittelpunkts der neuen Bounds bestimmen
      toSet.setBoundingBoxAndAttributes(AModelHelper.findLaneCell(toSet.getModel(), (int) boundingRect.getCenterX(), (int) newBounds.getCenterY()), newBounds, cause);
    }
    else
    {
      model.setBoundingBox(newBounds);
    }
    // Only the old rectangle is kept. Undo restores it with setBoundingBox alone, also for
    // attribute-dependent occurrences.
    return new HandlerUndoData(oldBounds);
  }

  /**
   * Undo the setting of the bounding rect.
   * 
   * @param handlerUndoData the undo data that was provided by a former call of {@link #setBoundingRect(Rectangle, SetBoundsCause)}
   */
  @Override
  public void undoSetBoundingRect(IHandlerUndoData handlerUndoData)
  {
    // Undo data of any other type is ignored, leaving the bounds unchanged.
    if (!(handlerUndoData.getUndoData() instanceof Rectangle))
    {
      return;
    }

    Rectangle rectangle = (Rectangle) handlerUndoData.getUndoData();
    AHasUnion model = getOcc();
    model.setBoundingBox(rectangle);
  }

  /**
   * Muss der übergeordnete Container bei einer Selektion der Node ebenfalls selektiert werden?
   */
  @Override
  public boolean mustSelectParentToToggle()
  {
    return false;
  }

  /**
   * Return the tracker to draw the bounding rect / handles of this occurrence.
   * 
   * @return the node tracker
   */
  @Override
  public INodeTracker createTracker()
  {
    NodeTracker defaultTracker = new NodeTracker(m_node);
    AHasUnion occ = getOcc();

    // For unfilled GfxPolyOcc horizontal or vertical lines (Trennlinien)
    // the outer border also counts as move region
    if (occ instanceof AGfxPolyOcc)
    {
      AGfxPolyOcc gfxPolyOcc = (AGfxPolyOcc) occ;
      Rectangle rect = gfxPolyOcc.getBoundingBox();
      // Unfilled polygons exactly 1 pixel high or wide are lines, and for them a hit just outside
      // the border also starts a move.
      if (!gfxPolyOcc.isFilled() && (rect.height == 1 || rect.width == 1))
      {
        defaultTracker = new NodeTracker(m_node)
        {
          @Override
          public boolean isMoveRegion(RectangleHitHandle handle)
          {
            return super.isMoveRegion(handle) || handle == RectangleHitHandle.BORDER_OUTSIDE;
          }
        };
      }
    }

    // Both tracker variants get the same handle colours for non-resizable nodes.
    defaultTracker.setHandlerFillColorNonResizeable(Color.GRAY);
    defaultTracker.setHandlerLineColorNonResizeable(Color.BLACK);

    return defaultTracker;
  }

  /**
   * Wenn die Node selektiert wird, werden auch deren untergeordnete Elemente (Attriubtszuweisungen) selektiert.
   *
   * @param flag boolean
   */  
  @Override
  public void setSelected(boolean flag)
  {
    super.setSelected(flag);
    // Selecting the node also selects its attribute occurrences; deselecting does not touch them.
    if (flag)
    {
      Collection<NodePresentation> ottrOccs = getAttrOccs(m_node);
      for (NodePresentation presentation : ottrOccs)
      {
        presentation.getDesignerDocument().getSelectionController().setSelection(new Presentation[] { presentation }, false);
      }
    }
  }
  
  /**
   * Liefert alle AttrOccs.
   *
   * @param presentation Vater-Presentation
   * @return Collection<NodePresentation>
   */
  public static Collection<NodePresentation> getAttrOccs(Presentation presentation)
  {
    // Attribute occurrences are recognised by their selection handler type. The list is empty if
    // there are none.
    ArrayList<NodePresentation> rv = new ArrayList<NodePresentation>();
    Presentation[] emb = presentation.getEmbeddedPresentations(false);
    NodePresentation[] nodepres = PresentationHelper.getNodePresentations(emb);
    for (NodePresentation p : nodepres)
    {
      if (p.getSelectionHandler() instanceof AAttrOccNodeSelectionHandler) 
      {
        rv.add(p);
      }
    }
    return rv;
  }

  /**
   * Every target geometry and node list is accepted, as in DefaultNodeHandler.
   */
  public boolean canMoveTo(Rectangle targetGeometry, List<NodePresentation> presentations)
  {
    return true;
  }
}
