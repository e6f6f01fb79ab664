/*
 * Static helpers that query and change the lanes of a designer document; the class holds no state
 * of its own. Most lookups go through the document's lane administration controller, which returns
 * the lanes of one orientation as an array. A lane's geometry comes from adding up the sizes of
 * the lanes before it in that array, and its rectangle spans the whole pane in the other
 * direction. These rectangles are passed to the document's hit-test controller to find
 * presentations inside lanes. Selection, move and resize checks go to the lane and move-resize
 * controllers, and insert positions are worked out from lane header control events.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IMoveLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILanePositionParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.enumerations.Position;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Locale;

/**
 * Has only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class LaneHelper
{
  public static ILane [] toArray ( Collection laneCollection )
  {
    // Null or empty input returns the shared DefaultValues.NO_LANES array instead of a new one;
    // otherwise the presized typed toArray throws ArrayStoreException if any element is not an
    // ILane.
    return laneCollection == null || laneCollection.size ( ) == 0
        ? DefaultValues.NO_LANES : ( ( ILane [] )laneCollection.toArray ( new ILane [laneCollection.size ( )] ) );
  }

  public static boolean areVerticalLanesAvailable ( DesignerDocument designerDoc )
  {
    // Availability comes from the document's meta info, which is separate from whether lanes exist
    // right now (see hasVerticalLanes).
    return getLaneAvailability ( designerDoc ).areVerticalLanesAvailable ( );
  }

  public static boolean areHorizontalLanesAvailable ( DesignerDocument designerDoc )
  {
    return getLaneAvailability ( designerDoc ).areHorizontalLanesAvailable ( );
  }

  public static boolean areLanesAvailable ( DesignerDocument designerDoc )
  {
    return getLaneAvailability ( designerDoc ).areLanesAvailable ( );
  }

  public static boolean hasHorizontalLanes ( DesignerDocument designerDocument )
  {
    // Counts the lanes the administration controller actually holds, unlike
    // areHorizontalLanesAvailable, which asks the meta info.
    return 0 < getLanes ( designerDocument, LaneOrientation.HORIZONTAL ).length;
  }

  public static boolean hasVerticalLanes ( DesignerDocument designerDocument )
  {
    return 0 < getLanes ( designerDocument, LaneOrientation.VERTICAL ).length;
  }

  public static LaneAvailability getLaneAvailability ( DesignerDocument designerDoc )
  {
    return designerDoc.getMetaInfoHandler ( ).getLaneAvailability();
  }
  
  public static int getLanesOverallWidth ( DesignerDocument designerDoc )
  {
    // Vertical lanes sit side by side along x, so their sizes add up to the overall width;
    // horizontal lanes likewise stack into the height.
    return getLanesOverallSize ( designerDoc, LaneOrientation.VERTICAL );
  }

  public static int getLanesOverallHeight ( DesignerDocument designerDoc )
  {
    return getLanesOverallSize ( designerDoc, LaneOrientation.HORIZONTAL );
  }

  private static int getLanesOverallSize ( DesignerDocument designerDoc, LaneOrientation laneOrientation )
  {
    int lanesOverallSize = 0;
    
    ILane [] lanes = getLanes ( designerDoc, laneOrientation );
    
    for ( ILane lane: lanes )
    {
      // Example: sizes 100, 150 and 80 give 330; no lanes gives 0.
      lanesOverallSize += getLaneSize ( lane );
    }
    
    return lanesOverallSize;
  }

  public static final boolean isLaneVertical ( ILane lane )
  {
    // The == comparison works because LaneOrientation has exactly two instances, created only
    // inside that class.
    return lane.getOrientation () == LaneOrientation.VERTICAL;
  }

  public static final boolean isLaneHorizontal ( ILane lane )
  {
    return lane.getOrientation () == LaneOrientation.HORIZONTAL;
  }

  public static Presentation [] getPresentationsInLane ( 
      ILane lane,
      boolean returnOnlyMovable,
      LaneOperation operation )
  {
    // The rectangle spans the full pane across the lane; the operation is mapped to a
    // HitTestCause, and a null operation or one with no mapping, such as CHANGE_LANE_PROPERTIES,
    // yields a null cause.
    Rectangle laneRectangle = getLaneRectangle ( lane );
    
    return lane.getDesignerDocument ( ).getHitTestController ( )
        .getPresentationsInShape ( laneRectangle, returnOnlyMovable, LaneOperation.getHitTestCause ( operation ), true );
  }
  
  public static NodePresentation [] getNodesInLane ( ILane lane, boolean returnOnlyMovable, LaneOperation operation )
  {
    return PresentationHelper.getNodePresentations ( getPresentationsInLane ( lane, returnOnlyMovable, operation ) );
  }
  
  public static Presentation [] getPresentationsInLanes ( 
      ILane [] lanes, 
      boolean returnOnlyMovable,
      LaneOperation operation )
  {
    Presentation [] presentations = DefaultValues.NO_PRESENTATIONS;
    // An empty array returns the shared NO_PRESENTATIONS array; lanes itself must not be null.
    if ( lanes.length == 0 )
    {
      return presentations;
    }

    // One hit test runs over the union of all lane rectangles, using the first lane's document for
    // every lane; for non-adjacent lanes the union also covers the lanes between them.
    Rectangle lanesRect = getLanesRectangle ( lanes );
    presentations = lanes [0] .getDesignerDocument ( ).getHitTestController ( )
        .getPresentationsInShape ( lanesRect, returnOnlyMovable, LaneOperation.getHitTestCause ( operation ), true );
    
    return presentations;
  }
  
  public static NodePresentation [] getNodesInLanes ( ILane [] lanes, boolean returnOnlyMovable, LaneOperation operation )
  {
    return PresentationHelper.getNodePresentations ( getPresentationsInLanes ( lanes, returnOnlyMovable, operation ) );
  }
  
  /**
   * Passes returnOnlyMovable as false, so any presentation in the lane rectangle, movable or not,
   * makes the lane count as non-empty.
   */
  public static boolean isLaneEmpty ( ILane lane )
  {
    // null is passed as operation, so no hit test cause is used
    return 0 ==  getPresentationsInLane ( lane, false, null ).length;
  }
  
  public static Rectangle getLaneRectangle ( ILane lane )
  {
    int startPosition = getLaneStartPosition ( lane );

    Dimension paneDimension = lane.getDesignerDocument ( ).getDesignerPane ( ).getPaneDimension ( );
    
    // Example: horizontal lanes of 100 and 120 before this one, lane size 80, pane 1000 by 800
    // gives (0, 220, 1000, 80).
    if ( isLaneHorizontal ( lane ) )
    {
      return new Rectangle ( 0, startPosition, paneDimension.width, getLaneSize ( lane ) );
    }
    else
    {
      return new Rectangle ( startPosition, 0, getLaneSize ( lane ), paneDimension.height );
    }
  }

  public static Rectangle getLanesRectangle ( ILane [] lanes )
  {
    if ( lanes == null || lanes.length == 0 )
    {
      // Returns an empty rectangle at 0,0 with zero size.
      return new Rectangle ( );
    }

    // union of all lane rectangles
    Rectangle lanesRect = getLaneRectangle ( lanes[0] );
    // Starts at 1 because the first lane's rectangle seeds the union.
    for ( int i = 1, n = lanes.length; i < n; ++i )
    {
      lanesRect = lanesRect.union ( getLaneRectangle ( lanes [i] ) );
    }
    
    return lanesRect;
  }

  /**
   * Returns the rectangle of the cell's lane in the given orientation, or the no-lanes area when
   * the cell or that lane is null.
   */
  private static Rectangle getAreaRectangle (
      DesignerDocument designerDoc,
      ILaneCell laneCell,
      LaneOrientation orientation )
  {

    boolean isVertical = orientation == LaneOrientation.VERTICAL;

    ILane lane = null;

    // If no lane is available, the document is in "no lanes state".
    // return appropriate rectangle in this case
    if ( laneCell != null )
    {
      lane = isVertical ? laneCell.getVerticalLane ( ) 
          : laneCell.getHorizontalLane ( );

      if ( lane != null )
      {
        return getLaneRectangle ( lane );
      }
    }

    return getNoLanesAreaRectangle ( designerDoc, isVertical );
  }

  private static Rectangle getNoLanesAreaRectangle (
      DesignerDocument designerDoc,
      boolean isVertical )
  {

    Dimension paneDim = designerDoc.getDesignerPane ( ).getPaneDimension ( );

    // fetch rectangle for the no-lane cell
    Rectangle areaRect = LaneCellHelper.getNoLaneCellRectangle ( designerDoc );

    // stretch the area rectangle over the whole pane for the vertical/horizontal case
    if ( isVertical )
    {
      // Vertical case: keeps the no-lane cell's x and width and spans the pane's full height, like
      // a vertical lane; the horizontal case mirrors this.
      areaRect.y = 0;
      areaRect.height = paneDim.height;
    }
    else
    {
      areaRect.x = 0;
      areaRect.width = paneDim.width;
    }

    return areaRect;
  }
  
  public static int getLaneStartPosition ( ILane lane )
  {
    return getLanePosition ( lane, true );
  }

  public static int getLaneEndPosition ( ILane lane )
  {
    return getLanePosition ( lane, false );
  }

  /**
   * Walks the lanes of this lane's orientation and adds up sizes until it reaches the lane. If the
   * lane is not found, the whole total is used.
   */
  private static int getLanePosition ( ILane lane, boolean atStart )
  {
    ILaneAdministrationController laneAdminController = getLaneAdministrationController ( lane );
    int position = 0;
    for ( ILane nextLane : laneAdminController.getLanes ( lane.getOrientation ( ) ) )
    {
      // For the end position, the size is added before the match test, so the matched lane's size
      // is included; for the start, it is added after, so it is excluded.
      if ( !atStart )
      {
        position += getLaneSize ( nextLane );
      }

      if ( sameLane ( nextLane, lane ) )
      {
        break;
      }

      if ( atStart )
      {
        position += getLaneSize ( nextLane );
      }
    }
    // The end is the last coordinate inside the lane. Example: sizes 100, 150, 80 and the second
    // lane give start 100 and end 100+150-1 = 249; a total of 0 returns 0, not -1.
    return !atStart && 0 < position ? position - 1 : position;
  }

  /**
   * Null or empty input returns false. Each node's area is its lane rectangle in the given
   * orientation, or the no-lanes area, and every node's area must equal the first node's.
   */
  public static boolean areAllNodesInSameLane ( 
      NodePresentation [] nodePresentations, 
      LaneOrientation laneOrientation )
  {
    if(nodePresentations == null || 0 == nodePresentations.length)
    {
      return false;
    }
    
    boolean isVertical = laneOrientation == LaneOrientation.VERTICAL;
    
    DesignerDocument documentWorkedOn = nodePresentations[0].getDesignerDocument ( );
    
    Rectangle compareAreaRect = null;
    
    Rectangle noLanesAvailableRect = getNoLanesAreaRectangle ( documentWorkedOn, isVertical );

    for ( int i = 0, n = nodePresentations.length; i < n; i++ )
    {
      ILaneCell [] nodeLaneCells = LaneCellHelper.getLaneCells ( nodePresentations [i], LaneCellHitTest.BOUNDS );
      
      // With no first lane cell, the node counts as lying in the no-lanes area.
      if ( nodeLaneCells[0] == null )
      {
        if ( i == 0 )
        {
          compareAreaRect = noLanesAvailableRect;
          continue;
        }

        // compareAreaRect is already set here, because node 0 always sets it and continues.
        if ( !compareAreaRect.equals ( noLanesAvailableRect ) )
        {
          return false;
        }
      }
      else
      {
        // When the first two returned cells differ and the second is not null, the node spans
        // cells; it passes only if both cells share the lane of the given orientation.
        if ( nodeLaneCells[0] != nodeLaneCells[1] && null != nodeLaneCells[1] )
        {
          if ( isVertical )
          {
            if ( nodeLaneCells[0].getVerticalLane ( ) != nodeLaneCells[1].getVerticalLane ( ) )
            {
              return false;
            }
          }
          else
          {
            if ( nodeLaneCells[0].getHorizontalLane ( ) != nodeLaneCells[1].getHorizontalLane ( ) )
            {
              return false;
            }
          }
        }
        
        // The first node sets the reference area for all the others.
        if ( i == 0 )
        {
          compareAreaRect = getAreaRectangle ( documentWorkedOn, nodeLaneCells [0], laneOrientation );
          continue;
        }

        // Comparing rectangles instead of lanes lets a cell with no lane in this orientation match
        // nodes in the no-lanes area, since both resolve to getNoLanesAreaRectangle.
        Rectangle currAreaRect = getAreaRectangle ( documentWorkedOn, nodeLaneCells[0], laneOrientation );
        if ( !compareAreaRect.equals ( currAreaRect ) )
        {
          return false;
        }
      }
    }

    return true;
  }
  
  public static boolean isLaneDeleted ( ILane lane )
  {
    ILaneAdministrationController laneAdminController = getLaneAdministrationController ( lane );
    
    return laneAdminController.isLaneDeleted ( lane );
  }
  
  public static String getLaneName ( ILane lane )
  {
    String name = lane.getLanePropertyHandler ( ).getHeaderText ( );
    
    // A null or empty header text falls back to the localized NAME_UNKNOWN.STR string, using the
    // document's environment locale.
    if ( name == null || name.equals ( "" ) )
    {
      DesignerDocument document = lane.getDesignerDocument ( );
      Locale locale = document.getEnvironmentController ( ).getLocale ( );
      name = BaseDesignerResourceBundle.getBundle ( locale ).getString ( "NAME_UNKNOWN.STR" );
    }
    
    return name;
  }
  
  public static int getLanesCount ( DesignerDocument designerDoc, LaneOrientation laneOrientation )
  {
    return getLanes ( designerDoc, laneOrientation ).length;
  }
  
  public static boolean areAllLanesInSameDocument ( ILane [] lanes )
  {
    // Requires a non-empty array, because lanes[0] is read unchecked; documents are compared by
    // reference.
    DesignerDocument designerDoc = lanes [0].getDesignerDocument ( );
    
    for ( int i = 1; i < lanes.length; i++ )
    {
      if ( designerDoc != lanes [i].getDesignerDocument ( ) )
      {
        return false;
      }
    }
    
    return true;
  }
  
  public static boolean haveAllLanesSameOrientation ( ILane [] lanes )
  {
    // Also requires a non-empty array; a single lane returns true.
    LaneOrientation laneOrientation = lanes [0].getOrientation ( );
    
    for ( int i = 1; i < lanes.length; i++ )
    {
      if ( laneOrientation != lanes [i].getOrientation ( ) )
      {
        return false;
      }
    }
    
    return true;
  }
  
  public static ILane [] copyLaneArray ( ILane [] lanes )
  {
    ILane [] copyArray = new ILane [lanes.length];
    
    // Shallow copy: a new array that holds the same lane objects.
    System.arraycopy ( lanes, 0, copyArray, 0, lanes.length );
    
    return copyArray;
  }
  
  public static int getCoord ( LaneOrientation laneOrientation, Point p )
  {
    // Returns the coordinate along which lanes of this orientation are laid out: x for vertical
    // lanes, y for horizontal ones.
    return laneOrientation == LaneOrientation.VERTICAL ? p.x : p.y;
  }
  
  public static void setAllLanesSelection ( 
      DesignerDocument designerDoc, 
      LaneOrientation laneOrientation, 
      boolean bSelect,
      boolean redrawLaneHeaderControls )
  {
    ILane [] laneArray = getLanes ( designerDoc, laneOrientation );
    
    // Nothing is selected or redrawn when the orientation has no lanes.
    if ( laneArray != null && 0 < laneArray.length )
    {
      designerDoc.getLaneController ( ).setLaneSelection ( laneArray, bSelect );
      
      // now redraw the lane header control
      if ( redrawLaneHeaderControls )
      {
        // The redraw is requested with the opposite orientation, so HORIZONTAL is passed when
        // VERTICAL lanes were changed.
        LaneOrientation compareOrientation = laneOrientation.invert ( );
        
        LaneHeaderControlHelper.redrawLaneHeaderControl ( designerDoc, compareOrientation );
      }
    }
  }
  
  public static void unselectAllLanes ( DesignerDocument designerDoc, boolean redrawLaneHeaderControls )
  {
    // Only orientations that are available in the meta info are cleared.
    if ( areHorizontalLanesAvailable ( designerDoc ) )
    {
      setAllLanesSelection ( designerDoc, LaneOrientation.HORIZONTAL, false, redrawLaneHeaderControls );
    }

    if ( areVerticalLanesAvailable ( designerDoc ) )
    {
      setAllLanesSelection ( designerDoc, LaneOrientation.VERTICAL, false, redrawLaneHeaderControls );
    }
  }

  /**
   * True when the lane indices rise by exactly one in array order: 3,4,5 passes, while 5,4,3 and
   * 3,5 fail. A single lane passes; null or empty input fails.
   */
  public static boolean areLanesContinuous ( ILane [] laneArray )
  {
    if ( laneArray == null || laneArray.length == 0 )
    {
      return false;
    }

    // check if indices are continuous
    
    // We need the LaneAdminController
    ILaneAdministrationController laneAdminController = getLaneAdministrationController ( laneArray[0] );
    
    int laneIndex = laneAdminController.getLaneIndex ( laneArray[0] );
    
    for ( int i = 1; i < laneArray.length; ++i )
    {
      int newLaneIndex = laneAdminController.getLaneIndex ( laneArray[i] );
      if ( laneIndex+1 != newLaneIndex )
      {
        return false;
      }
      
      laneIndex = newLaneIndex;
    }
    
    return true;
  }

  /**
   * Every lane must be resizable; the first lane's document controller is asked about all of them.
   * Null or empty input returns false.
   */
  public static boolean canResizeAllLanes ( ILane [] lanes )
  {
    if ( lanes == null || lanes.length == 0 )
    {
      return false;
    }

    //Now check for each lane, if it's size may be changed
    DesignerDocument designerDoc = lanes [0].getDesignerDocument ( );
    ILaneMoveResizeController lMResizeCtrl = designerDoc.getLaneMoveResizeController ( );

    for ( ILane lane: lanes )
    {
      if ( !lMResizeCtrl.canResizeLane ( lane ) )
      {
        return false;
      }
    }

    return true;
  }

  /**
   * Picks the lane with the smallest minimum size other than the default LANE_MIN_SIZE; the first
   * lane with the default is only a fallback. Example: default, 40, 30 picks the third lane; all
   * default picks the first. Ties keep the earlier lane because of the strict <.
   */
  public static ILane getLaneWithMinimalAllowedSize ( ILane [] lanes )
  {
    if ( lanes == null || lanes.length == 0 )
    {
      return null;
    }

    ILane returnLane = null, defaultValueLane = null;
    int minSize = Integer.MAX_VALUE;

    for ( int i = 0, n = lanes.length; i < n; ++i )
    {
      int laneMinAllowedSize = lanes [i].getLaneSizeHandler ( ).getMinSize ( );

      if ( defaultValueLane == null && laneMinAllowedSize == LaneDefaultValues.LANE_MIN_SIZE )
      {
        defaultValueLane = lanes [i];
      }

      if ( laneMinAllowedSize < minSize && laneMinAllowedSize != LaneDefaultValues.LANE_MIN_SIZE )
      {
        minSize = laneMinAllowedSize;
        returnLane = lanes [i];
      }
    }

    return returnLane != null ? returnLane : defaultValueLane;
  }

  /**
   * Mirrors the minimal search: the largest non-default maximum wins, otherwise the first lane
   * with the default. Because maxSize starts at 0, a non-default maximum of 0 or less is never
   * chosen.
   */
  public static ILane getLaneWithMaximalAllowedSize ( ILane [] lanes )
  {
    if ( lanes == null || lanes.length == 0 )
    {
      return null;
    }

    ILane returnLane = null, defaultValueLane = null;
    int maxSize = 0;

    for ( int i = 0, n = lanes.length; i < n; ++i )
    {
      int laneMaxAllowedSize = lanes [i].getLaneSizeHandler ( ).getMaxSize ( );

      if ( defaultValueLane == null && laneMaxAllowedSize == LaneDefaultValues.LANE_MAX_SIZE )
      {
        defaultValueLane = lanes [i];
      }

      if ( maxSize < laneMaxAllowedSize && laneMaxAllowedSize != LaneDefaultValues.LANE_MAX_SIZE )
      {
        maxSize = laneMaxAllowedSize;
        returnLane = lanes [i];
      }
    }

    return returnLane != null ? returnLane : defaultValueLane;
  }

  /**
   * Every lane must be movable according to the first lane's document controller; null or empty
   * input returns false.
   */
  public static boolean canMoveAllLanes ( ILane [] lanes )
  {
    if ( lanes == null || lanes.length == 0 )
    {
      return false;
    }

    //Now check for each lane, if it may be moved
    DesignerDocument designerDoc = lanes [0].getDesignerDocument ( );
    ILaneMoveResizeController lMResizeCtrl = designerDoc.getLaneMoveResizeController ( );

    for ( ILane lane: lanes )
    {
      if ( !lMResizeCtrl.canMoveLane ( lane ) )
      {
        return false;
      }
    }

    return true;
  }

  public static ILane [] getLanes ( ILanePositionParameter [] lanePositionParams )
  {
    // The result parallels the parameter array in the same order.
    ILane [] lanes = new ILane [lanePositionParams.length];

    for ( int i = 0, n = lanePositionParams.length; i < n; ++i )
    {
      lanes[i] = lanePositionParams[i].getLane ( );
    }

    return lanes;
  }

  public static ILane [] getLanes ( ILaneSizeParameter [] laneSizeParams )
  {
    ILane [] lanes = new ILane [laneSizeParams.length];

    for ( int i = 0, n = laneSizeParams.length; i < n; ++i )
    {
      lanes[i] = laneSizeParams[i].getLane ( );
    }

    return lanes;
  }

  public static int getMoveDirection ( IMoveLanesCommandData data )
  {
    // Compares the index of the first moved lane with the index of the insert lane. The target
    // lying before it gives -1; anything else, including an equal index, gives 1.
    ILane lane = data.getLanes()[0];

    ILaneAdministrationController ctrl = getLaneAdministrationController ( lane );
    int originalIndex = ctrl.getLaneIndex ( lane );
    int newIndex = ctrl.getLaneIndex ( data.getInsertLane () );

    return newIndex < originalIndex ? -1 : 1;
  }

  /**
   * Returns lanes firstLane through lastLane inclusive, or NO_LANES when there are no lanes or
   * firstLane is not below the count. Callers must keep 0 <= firstLane <= lastLane < count.
   * Example: 5 lanes with range 1..3 gives lanes 1, 2 and 3.
   */
  public static ILane [] getLanes ( 
      DesignerDocument document,
      LaneOrientation orientation,
      int firstLane,
      int lastLane )
  {
    ILane [] neededLanes = DefaultValues.NO_LANES;
    ILane [] allLanes = getLanes ( document, orientation );

    int numAllLanes = allLanes.length;
    
    if ( 0 < numAllLanes && firstLane < numAllLanes )
    {
      neededLanes = new ILane [Math.min ( lastLane - firstLane + 1, numAllLanes ) ];
      
      for ( int i = firstLane, dest = 0; i <= lastLane; ++i, ++dest )
      {
        neededLanes [dest] = allLanes [i];
      }
    }
    
    return neededLanes;
  }

  public static ILane [] getLanesForCommand ( 
      DesignerDocument document,
      LaneOrientation orientation )
  {
    // The selected lanes win; with none selected, the lane the header control reports becomes a
    // single-element array, otherwise the empty selection is returned.
    ILane [] selectedLanes = document.getLaneController().getSelectedLanes( orientation );

    if(selectedLanes.length == 0)
    {
      ILane currLane = LaneHeaderControlHelper.getLaneAt ( document, orientation );
      if ( currLane != null )
      {
        selectedLanes = new ILane [] { currLane };
      }
    }

    return selectedLanes;
  }

  /**
   * Linear search using sameLane, so equals decides, and a null lane matches a null element;
   * returns INVALID_INDEX when the lane is not found.
   */
  public static int getLaneIndex ( ILane lane, ILane[] lanes )
  {
    for ( int i = 0; i < lanes.length; ++i )
    {
      if ( sameLane ( lane, lanes[i] ) )
      {
        return i;
      }
    }
    return CommonDefaultValues.INVALID_INDEX;
  }

  /**
   * Null-safe equality: two nulls match, and otherwise lane1.equals decides.
   */
  private static boolean sameLane ( ILane lane1, ILane lane2 )
  {
    if ( lane1 == null )
    {
      return lane2 == null;
    }
    else
    {
      return lane1.equals ( lane2 );
    }
  }

  public static boolean isLaneInArray ( ILane lane, ILane[] laneArray )
  {
    return getLaneIndex ( lane, laneArray ) != CommonDefaultValues.INVALID_INDEX;
  }

  public static Collection toLaneCollection ( ILane[] lanes, Collection laneCollection )
  {
    // The given collection is cleared first, so its previous contents are lost; the same
    // collection is returned.
    laneCollection.clear ( );
    for ( int i = 0; i < lanes.length; ++i )
    {
      laneCollection.add ( lanes[i] );
    }
    return laneCollection;
  }

  public static boolean needsAnyPresentationLaneCells ( NodePresentation[] presentations )
  {
    if ( presentations == null || 0 == presentations.length )
    {
      return false;
    }

    // True as soon as any node's meta info requires a lane cell.
    for ( NodePresentation present : presentations )
    {
      if ( present.getMetaInfo().getLaneCellUsage() == LaneCellUsage.NEED_LANECELL )
      {
        return true;
      }
    }

    return false;
  }

  // retrieve the position where to insert new lane(s) relative to
  // the position indicated e.g. by the iLaneHeaderControl
  public static int getLanePosition ( IInsertLaneCommandData data, Position position )
  {
    // null arguments yield position 0
    if ( data == null || position == null )
    {
      return 0;
    }

    int laneAreaPos = 0;

    // check whether a lane is found where the input coordinates indicate.
    // if no, fall back to START or END position
    ILane currLane = LaneHeaderControlHelper.getLaneAt ( data.getLaneHeaderControl(), data.getEvent().getPoint() );

    // Example: with 4 lanes, no lane at the point and AFTER requested, the result is 4, which
    // appends at the end.
    if ( currLane != null )
    {
      laneAreaPos = getPosition ( data, position, currLane );
    }
    else
    {
      //retrieve the position indicated by the LaneHeaderControl
      LaneHeaderControl ctrl = data.getLaneHeaderControl ( );

      // fall back to start or end position
      laneAreaPos =  position == Position.START ?
          0 : getLanesCount ( ctrl.getDesignerDocument ( ), ctrl.getLanesOrientation ( ) );
    }

    return laneAreaPos;
  }

  /**
   * Gets the position where to insert the new lane.
   *
   * @param data Data container of the inserting lane command
   * @param position requested position relative to the current lane
   * @param currLane lane found at the event point
   * @return index at which the new lane is inserted
   */
  private static int getPosition ( IInsertLaneCommandData data, Position position, ILane currLane )
  {
    DesignerDocument designerDoc = data.getLaneHeaderControl ( ).getDesignerDocument ( );

    // START always gives 0, regardless of the current lane.
    if ( position == Position.START )
    {
      return 0;
    }
    else
    {
      if ( position == Position.BEFORE )
      {
        // BEFORE inserts at the current lane's index, clamped to at least 0.
        return Math.max ( designerDoc.getLaneAdministrationController ( ).getLaneIndex ( currLane ), 0 );
      }
      else if ( position == Position.AFTER )
      {
        // AFTER inserts behind the lane, capped at the lane count. Example: with 4 lanes, index 2
        // gives 3 and index 3 gives 4.
        return Math.min ( designerDoc.getLaneAdministrationController ( ).getLaneIndex ( currLane ) + 1,
            getLanesCount ( designerDoc, currLane.getOrientation ( ) ) );
      }
    }

    // Any other position appends after the last lane.
    return getLanesCount ( designerDoc, currLane.getOrientation ( ) );
  }
  
  private static ILaneAdministrationController getLaneAdministrationController ( ILane lane )
  {
    // All lane accesses are made through the document
    DesignerDocument designerDoc = lane.getDesignerDocument ( );
    ILaneAdministrationController laneAdminController = designerDoc.getLaneAdministrationController ( );
    
    return laneAdminController;
  }
  
  private static int getLaneSize ( ILane lane )
  {
    // Every position, rectangle and total in this class is built from this size.
    return lane.getLaneSizeHandler ( ).getSize ( );
  }
  
  /**
   * Private overload that returns all lanes of one orientation, as the administration controller
   * holds them.
   */
  private static ILane [] getLanes ( DesignerDocument designerDoc, LaneOrientation laneOrientation )
  {
    ILaneAdministrationController laneAdminController = designerDoc.getLaneAdministrationController ( );
    
    return laneAdminController.getLanes ( laneOrientation );
  }
}
