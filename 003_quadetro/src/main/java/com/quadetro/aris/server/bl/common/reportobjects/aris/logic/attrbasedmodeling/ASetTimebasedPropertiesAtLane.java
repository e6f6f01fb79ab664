/*
 * Applies a new set of attribute-based modelling properties (position and dimension attribute
 * types, start and end values, intervals, labelling style, scaling and per-symbol flags) to an
 * IAttributeBasedModellingAccess, and can also adjust a lane's layout to match. An instance
 * captures every new value at construction through one of two factories. performOperation then
 * reads the old values, writes the new ones and, when a lane was given, grows the lane, moves and
 * rescales the objects inside it, shrinks the lane and re-fits attribute-dependent object
 * occurrences. Resizing a lane shifts the later lanes of the same orientation, up to a fixed
 * bound, by the same size difference.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.attrbasedmodeling;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.ITimeLane;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ASetTimebasedPropertiesAtLane
{
  private final Integer m_newPositonATN;
  private final Integer m_newDimensionATN;
  private final AAbstractBeamPosition m_newStartValue;
  private final AAbstractBeamPosition m_newEndValue;
  private final Float m_newMajorInterval;
  private final Float m_newMinorInterval;
  private final ALabelingStyle m_newStyle;
  private final Number m_newScalingValue;
  private final IAttributeBasedModellingAccess attrAccess;
  private final IDesignerLane m_lane;
  /**
   * Maps a symbol number to a pair of flags: the first says the symbol is controlled by the
   * position attribute, the second by the dimension attribute.
   */
  private HashMap<Integer, APair<Boolean, Boolean>> m_newSymbolInformation;
  
  /**
   * Passes a null lane, so performOperation only writes the attribute values and leaves all bounds
   * as they are.
   */
  public static ASetTimebasedPropertiesAtLane instanceWithoutChangingBounds(IAttributeBasedModellingAccess attrAccess, ALabelingStyle newStyle, Integer newPositonATN, Integer newDimensionATN, AAbstractBeamPosition newStartValue, AAbstractBeamPosition newEndValue, Float newMajorInterval, Float newMinorInterval, Number newScalingValue, HashMap<Integer, APair<Boolean, Boolean>> attrSymbolInfo)
  {
    return new ASetTimebasedPropertiesAtLane(attrAccess, null, newStyle, newPositonATN, newDimensionATN, newStartValue, newEndValue, newMajorInterval, newMinorInterval, newScalingValue, attrSymbolInfo);
  }
  
  public static ASetTimebasedPropertiesAtLane instance(IAttributeBasedModellingAccess attrAccess, IDesignerLane lane, ALabelingStyle newStyle, Integer newPositonATN, Integer newDimensionATN, AAbstractBeamPosition newStartValue, AAbstractBeamPosition newEndValue, Float newMajorInterval, Float newMinorInterval, Number newScalingValue, HashMap<Integer, APair<Boolean, Boolean>> attrSymbolInfo)
  {
    return new ASetTimebasedPropertiesAtLane(attrAccess, lane, newStyle, newPositonATN, newDimensionATN, newStartValue, newEndValue, newMajorInterval, newMinorInterval, newScalingValue, attrSymbolInfo);
  }
  
  private ASetTimebasedPropertiesAtLane(IAttributeBasedModellingAccess attrAccess, IDesignerLane lane, ALabelingStyle newStyle, Integer newPositonATN, Integer newDimensionATN, AAbstractBeamPosition newStartValue, AAbstractBeamPosition newEndValue, Float newMajorInterval, Float newMinorInterval, Number newScalingValue, HashMap<Integer, APair<Boolean, Boolean>> attrSymbolInfo)
  {
    this.m_newStyle = newStyle;
    this.m_newPositonATN = newPositonATN;
    this.m_newDimensionATN = newDimensionATN;
    this.m_newStartValue = newStartValue;
    this.m_newEndValue = newEndValue;
    this.m_newMajorInterval = newMajorInterval;
    this.m_newMinorInterval = newMinorInterval;
    this.m_newScalingValue = newScalingValue;
    this.m_lane = lane;
    this.attrAccess = attrAccess;
    this.m_newSymbolInformation = attrSymbolInfo;
  }
  
  /**
   * Null-tolerant equality: two nulls are equal, and one null with one non-null value is not.
   */
  private boolean saveEquals(Object object, Object otherObject)
  {
    if (object == otherObject)
    {
      return true;
    }
    if (object == null)
    {
      return false;
    }
    
    if (otherObject == null)
    {
      return false;
    }
    
    return object.equals(otherObject);
  }
  
  /**
   * The new scaling value must be non-null on every path, because setTimeAttributes unboxes it.
   */
  public boolean performOperation()
  {
    // Old values are captured before setTimeAttributes overwrites them; the symbol merge and the
    // start and zoom deltas depend on them.
    Integer oldPositionATN = this.attrAccess.getPositionATN();
    Integer oldDimensionATN = this.attrAccess.getDimensionATN();
    int[] oldPositionSymbols = this.attrAccess.getSymbolsForPosition();
    int[] oldDimensionSymbols = this.attrAccess.getSymbolsForDimension();
    
    boolean equalsPositionATN = saveEquals(oldPositionATN, this.m_newPositonATN);
    boolean equalsDimensionATN = saveEquals(oldDimensionATN, this.m_newDimensionATN);
    
    if (isOnlySetAttributes(this.m_lane))
    {
      setTimeAttributes(oldPositionSymbols, oldDimensionSymbols, equalsPositionATN, equalsDimensionATN);
      
      return true;
    }
    
    ITimeLane lane = this.attrAccess.getTimeLane();
    
    AAbstractBeamPosition oldStartValue = this.attrAccess.getStartValue();
    float oldScalingValue = this.attrAccess.getModelingSpacePerAttributeValue();
    boolean hasNewOrRemovedTimeAttribute = false;
    
    // This flag is set only when a position or dimension attribute type is assigned where none
    // existed before; in that case objects are not shifted, and refreshObjectPositions derives
    // their bounds from the attributes instead.
    if (((oldPositionATN == null) && (this.m_newPositonATN != null)) || ((oldDimensionATN == null) && (this.m_newDimensionATN != null)))
    {
      hasNewOrRemovedTimeAttribute = true;
    }
    
    int deltaStart = 0;
    if ((this.m_newStartValue != null) && (oldStartValue != null) && (!this.m_newStartValue.equals(oldStartValue)))
    {
      // Both start values are converted at the new scaling. For example, if the old start maps to
      // 200 and the new one to 150, deltaStart is 50 and objects move 50 units further along the
      // lane.
      deltaStart = oldStartValue.toLogicalModelCoordinate(this.m_newScalingValue.floatValue()) - this.m_newStartValue.toLogicalModelCoordinate(this.m_newScalingValue.floatValue());
    }
    
    double deltaZooming = this.m_newScalingValue.floatValue() - oldScalingValue;
    
    int newNeededLaneSize = AAttributeBasedModelingHelper.getNeededLaneSize(this.m_newStartValue, this.m_newEndValue, this.m_newScalingValue);
    int currentLaneSize = lane.getEndBorder() - lane.getStartBorder();
    
    // The lane is grown before objects move, because restrictToLaneCell clips against the current
    // lane borders and would otherwise cut off objects that belong in the enlarged area.
    if (newNeededLaneSize > currentLaneSize)
    {
      resizeLanes(this.m_lane, lane, newNeededLaneSize);
    }
    
    ArrayList<IDesignerHasUnion> occsInLane = getObjectsInLane(this.m_lane);
    if ((!hasNewOrRemovedTimeAttribute) && ((deltaStart != 0) || (deltaZooming != 0.0D)))
    {
      // This must run before setTimeAttributes: moveAllObjectsInLane reads the still-old modelling
      // space as its old zoom and adds deltaZooming to it.
      moveAllObjectsInLane(this.m_lane, deltaStart, deltaZooming, occsInLane);
    }
    
    setTimeAttributes(oldPositionSymbols, oldDimensionSymbols, equalsPositionATN, equalsDimensionATN);
    
    // Shrinking waits until objects have been moved and the attributes written, so that objects
    // are positioned against the final values before the lane gets smaller.
    if (newNeededLaneSize < currentLaneSize)
    {
      resizeLanes(this.m_lane, lane, newNeededLaneSize);
    }
    
    return refreshObjectPositions(this.m_lane);
  }
  
  private void setTimeAttributes(int[] oldPositionSymbols, int[] oldDimensionSymbols, boolean equalsPositionATN, boolean equalsDimensionATN) {
    this.attrAccess.setLabelingStyle(this.m_newStyle);
    this.attrAccess.setPositionATN(this.m_newPositonATN);
    this.attrAccess.setDimensionATN(this.m_newDimensionATN);
    this.attrAccess.setStartValue(this.m_newStartValue);
    this.attrAccess.setEndValue(this.m_newEndValue);
    this.attrAccess.setMajorInterval(this.m_newMajorInterval);
    this.attrAccess.setMinorInterval(this.m_newMinorInterval);
    this.attrAccess.setModelingSpacePerAttributeValue(this.m_newScalingValue.floatValue());
    // Position symbols use the first flag of each pair and dimension symbols the second.
    Integer[] positionSymbols = calculateNewSymbols(this.m_newSymbolInformation, oldPositionSymbols, true, equalsPositionATN);
    Integer[] dimensionSymbols = calculateNewSymbols(this.m_newSymbolInformation, oldDimensionSymbols, false, equalsDimensionATN);
    this.attrAccess.setSymbolsForPosition(toIntArray(positionSymbols));
    this.attrAccess.setSymbolsForDimension(toIntArray(dimensionSymbols));
  }
  
  /**
   * Returns false when there is no lane. Otherwise each object occurrence with attribute-dependent
   * bounds is re-fitted, and the connections of a visible occurrence are laid out again whenever
   * its adaptation yields a non-null result.
   */
  private static boolean refreshObjectPositions(IDesignerLane lane)
  {
    if (isOnlySetAttributes(lane))
    {
      return false;
    }
    
    IDesignerModel designerModel = lane.getModel();
    
    for (IDesignerHasUnion occ : AModelHelper.getAllDesignerOccs(designerModel))
    {
      if ((occ instanceof IDesignerObjOcc))
      {
        adaptOccToAttributeValues(designerModel, (IDesignerObjOcc)occ);
      }
    }
    return true;
  }
  
  // Without a lane only the attributes are set; bounds stay unchanged.
  private static boolean isOnlySetAttributes(IDesignerLane lane)
  {
    return lane == null;
  }
  
  private int[] toIntArray(Integer[] integerArray)
  {
    int[] intArray = new int[integerArray.length];
    for (int i = 0; i < integerArray.length; i++)
    {
      intArray[i] = integerArray[i].intValue();
    }
    
    return intArray;
  }
  
  /**
   * Keeps the model's sorted order of occurrences and includes only those that lie fully within
   * the lane borders.
   */
  private static ArrayList<IDesignerHasUnion> getObjectsInLane(IDesignerLane lane)
  {
    if (isOnlySetAttributes(lane))
    {
      return new ArrayList();
    }
    
    IDesignerHasUnion[] occs = lane.getModel().getSortedDesignerOccs();
    ArrayList<IDesignerHasUnion> occsInLane = new ArrayList();
    for (IDesignerHasUnion occ : occs)
    {
      if (contains(lane, occ))
      {
        occsInLane.add(occ);
      }
    }
    return occsInLane;
  }
  
  /**
   * Only the axis across the lane's borders is checked (x for a vertical lane, y for a horizontal
   * one), and partly overlapping objects count as outside.
   */
  private static boolean contains(IDesignerLane lane, IDesignerHasUnion occ)
  {
    Rectangle bounds = occ.getBoundingBox();
    if (lane.isVertical())
    {
      return (lane.getStartBorder() <= bounds.x) && (bounds.getMaxX() <= lane.getEndBorder());
    }
    
    return (lane.getStartBorder() <= bounds.y) && (bounds.getMaxY() <= lane.getEndBorder());
  }
  
  /**
   * When the attribute type is unchanged, old symbols are dropped and the result comes only from
   * the new flags. Otherwise old symbols missing from the new map are kept at the end. Example
   * with a changed type, old {5,7} and new {7:(true,false), 9:(true,true)} for position: old
   * unused becomes [5], the new used symbols are 7 and 9 in map iteration order, and the result is
   * 7, 9, 5.
   */
  private static Integer[] calculateNewSymbols(HashMap<Integer, APair<Boolean, Boolean>> newSymbolInformation, int[] oldSymbols, boolean isPositionAttribute, boolean equalsATN)
  {
    Set<Integer> newSymbols = newSymbolInformation.keySet();
    ArrayList<Integer> newUsedSymbols = new ArrayList();
    ArrayList<Integer> oldUnusedSymbols = new ArrayList();
    if (!equalsATN)
    {
      for (int symbol : oldSymbols)
      {
        oldUnusedSymbols.add(Integer.valueOf(symbol));
      }
    }
    for (Integer newSymbol : newSymbols)
    {
      // Passing an Integer selects remove(Object), which removes the value and does not treat it
      // as an index.
      oldUnusedSymbols.remove(newSymbol);
      
      APair<Boolean, Boolean> information = newSymbolInformation.get(newSymbol);
      Boolean isNewAttributeSymbol = isPositionAttribute ? information.getFirst() : information.getSecond();
      if (isNewAttributeSymbol.booleanValue())
      {
        newUsedSymbols.add(newSymbol);
      }
    }
    newUsedSymbols.addAll(oldUnusedSymbols);
    return newUsedSymbols.toArray(new Integer[newUsedSymbols.size()]);
  }
  
  private static void adaptOccToAttributeValues(IDesignerModel model, IDesignerObjOcc occ)
  {
    if (occ.isObjectBoundsAttributeDependant())
    {
      if (AAttributeBasedModelingHelper.adaptOccBoundsToAttributes(occ, null) != null)
      {
        if (AAttributeBasedModelingHelper.isObjOccVisible(occ))
        {
          model.doLayout(occ.getIncomingCxns(), null);
          model.doLayout(occ.getOutgoingCxns(), null);
        }
      }
    }
  }
  
  /**
   * Each new rectangle is computed from the pre-move bounds, and all bounds are set only at the
   * end. Example for a vertical lane with start border 100, x 300, old zoom 2 and deltaZooming 1:
   * the offset 200 becomes 300, so x moves by 100 to 400, and a dimension-controlled width of 40
   * becomes 60.
   */
  private static void moveAllObjectsInLane(IDesignerLane lane, int deltaStart, double deltaZooming, ArrayList<IDesignerHasUnion> occsInLane)
  {
    if (isOnlySetAttributes(lane))
    {
      return;
    }
    
    IDesignerHasUnion[] occs = occsInLane.toArray(new IDesignerHasUnion[occsInLane.size()]);
    Rectangle[] newOccRects = new Rectangle[occs.length];
    boolean[] isDimensionRestricted = new boolean[occs.length];
    IAttributeBasedModellingAccess attrAccess = lane.getAttributeBasedModelingAccess();
    for (int i = 0; i < occs.length; i++)
    {
      IDesignerHasUnion occ = occs[i];
      Rectangle oldRect = new Rectangle(occ.getBoundingBox());
      Rectangle newRect = new Rectangle(oldRect);
      double oldZoom = lane.getAttributeBasedModelingAccess().getModelingSpacePerAttributeValue();
      double newZoom = lane.getAttributeBasedModelingAccess().getModelingSpacePerAttributeValue() + deltaZooming;
      if (lane.isVertical())
      {
        int startInLane = oldRect.x - lane.getStartBorder();
        double zoomInLane = startInLane / oldZoom * newZoom;
        double deltaZoom = zoomInLane - startInLane;
        newRect.translate((int)(deltaStart + deltaZoom), 0);
        if (isDimensionAttributeControlled(occ, lane))
        {
          newRect.width = ((int)Math.round(newRect.width / oldZoom * newZoom));
        }
      }
      else
      {
        int startInLane = oldRect.y - lane.getStartBorder();
        double zoomInLane = startInLane / oldZoom * newZoom;
        double deltaZoom = zoomInLane - startInLane;
        newRect.translate(0, (int)(deltaStart + deltaZoom));
        if (isDimensionAttributeControlled(occ, lane))
        {
          newRect.height = ((int)Math.round(newRect.height / oldZoom * newZoom));
        }
      }
      
      Rectangle notAdaptedRect = new Rectangle(newRect);
      // Clipping returns true when the rectangle reached past the lane borders along the lane
      // axis.
      isDimensionRestricted[i] = restrictToLaneCell(newRect, attrAccess);
      if (!newRect.isEmpty())
      {
        newOccRects[i] = new Rectangle(newRect);
      }
      else
      {
        Rectangle trulyRestrictedRect = new Rectangle(notAdaptedRect);
        if (isDimensionAttributeControlled(occ, lane))
        {
          if (lane.isVertical())
          {
            trulyRestrictedRect.width = 1;
          }
          else
          {
            trulyRestrictedRect.height = 1;
          }
        }
        
        AAttributeBasedModelingHelper.moveRectangleIntoLaneRect(trulyRestrictedRect, attrAccess);
        newOccRects[i] = trulyRestrictedRect;
      }
    }
    
    // Every object occurrence gets its new bounds here. One that was clipped and has no dimension
    // attribute keeps its original extent along the lane axis.
    HashMap<IDesignerObjOcc, Rectangle> newOccsToRects = new HashMap();
    for (int i = 0; i < occs.length; i++)
    {
      IDesignerHasUnion occ = occs[i];
      Rectangle occNewRect = new Rectangle(newOccRects[i]);
      // Only object occurrences receive new bounds; other occurrence types in the lane keep their
      // positions.
      if ((occ instanceof IDesignerObjOcc))
      {
        IDesignerObjOcc objOcc = (IDesignerObjOcc)occ;
        boolean isDimensionAttributeDefined = AAttributeBasedModelingHelper.isDimensionAttributeDefined(objOcc, attrAccess);
        boolean isRestricted = isDimensionRestricted[i];
        if ((!isDimensionAttributeDefined) && (isRestricted))
        {
          Rectangle oldRect = occ.getBoundingBox();
          if (lane.isVertical())
          {
            occNewRect.width = oldRect.width;
          }
          else
          {
            occNewRect.height = oldRect.height;
          }
        }
        newOccsToRects.put(objOcc, occNewRect);
      }
    }
    
    for (IDesignerObjOcc objOcc : newOccsToRects.keySet().toArray(new IDesignerObjOcc[newOccsToRects.size()]))
    {
      Rectangle rectToSet = newOccsToRects.get(objOcc);
      objOcc.setBoundingBox(rectToSet);
    }
  }
  
  private static boolean isDimensionAttributeControlled(IDesignerHasUnion occ, IDesignerLane lane)
  {
    if ((occ instanceof IDesignerObjOcc))
    {
      IDesignerObjOcc designerObjOcc = (IDesignerObjOcc)occ;
      return AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(lane.getAttributeBasedModelingAccess(), designerObjOcc.getSymbolNum());
    }
    
    return false;
  }
  
  /**
   * The cell spans the lane borders along the lane axis and takes the rectangle's own extent on
   * the other axis. Example for a vertical lane from 100 to 500 and a rectangle at x 450 with
   * width 100: it is clipped to width 50, and the method returns true.
   */
  private static boolean restrictToLaneCell(Rectangle rect, IAttributeBasedModellingAccess attrAccess)
  {
    boolean hasToBeRestricted = false;
    ITimeLane lane = attrAccess.getTimeLane();
    int laneEnd = lane.getEndBorder();
    int laneStart = lane.getStartBorder();
    if (attrAccess.isVertical())
    {
      Rectangle laneCell = new Rectangle(laneStart, rect.y, laneEnd - laneStart, rect.height);
      if (!laneCell.contains(rect))
      {
        rect.setBounds(laneCell.intersection(rect));
        hasToBeRestricted = true;
      }
    }
    else
    {
      Rectangle laneCell = new Rectangle(rect.x, laneStart, rect.width, laneEnd - laneStart);
      if (!laneCell.contains(rect))
      {
        rect.setBounds(laneCell.intersection(rect));
        hasToBeRestricted = true;
      }
    }
    return hasToBeRestricted;
  }
  
  /**
   * Objects are collected before any border changes, so membership is judged by the old borders;
   * each of them is resized once the lane has its new size.
   */
  private void resizeLanes(IDesignerLane lane, ITimeLane timeLane, int neededLaneSize)
  {
    if (isOnlySetAttributes(lane))
    {
      return;
    }
    
    int currentLaneSize = lane.getEndBorder() - lane.getStartBorder();
    if (currentLaneSize == neededLaneSize)
    {
      return;
    }
    
    ArrayList<IDesignerHasUnion> occs = getObjectsInLane(lane);
    
    int sizeDelta = neededLaneSize - currentLaneSize;
    // The old end border is read before the time lane changes, so it identifies which lanes lie
    // after this one.
    shiftLanes(lane.getModel(), sizeDelta, lane.isVertical(), lane.getEndBorder());
    
    timeLane.setEndBorder(timeLane.getStartBorder() + neededLaneSize);
    
    AAttributeBasedModelingHelper.changeLaneSize(timeLane, neededLaneSize);
    
    for (IDesignerHasUnion occ : occs)
    {
      AModelHelper.adaptObjOccSize(lane.getModel(), occ);
    }
  }
  
  private static void shiftLanes(IDesignerModel model, int deltaTime, boolean isVertical, int endOfResizedLane)
  {
    // Uses 50000 as the outer bound for either orientation.
    shiftLanes(model, deltaTime, isVertical, endOfResizedLane, isVertical ? 50000 : 50000);
  }
  
  // Shifts every lane that ends after the resized lane and not beyond outerMax.
  private static void shiftLanes(IDesignerModel model, int deltaTime, boolean isVertical, int endOfResizedLane, int outerMax)
  {
    IDesignerLane[] lanes = isVertical ? model.getSortedDesignerVerticalLanes() : model.getSortedDesignerHorizontalLanes();
    
    for (IDesignerLane lane : lanes)
    {
      // The strict comparison leaves the resized lane itself unshifted. Example: with a resized
      // lane ending at 500 and a delta of +200, a lane spanning 500 to 800 moves to 700 to 1000.
      if ((endOfResizedLane < lane.getEndBorder()) && (lane.getEndBorder() <= outerMax))
      {
        lane.setStartBorder(lane.getStartBorder() + deltaTime);
        lane.setEndBorder(lane.getEndBorder() + deltaTime);
      }
    }
  }
}
