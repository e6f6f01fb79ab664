/*
 * Applies a group of attribute-based modeling settings to one lane as an undoable designer
 * command. performOperation first records the lane's current settings and grows the lane if the
 * new start value, end value and scaling need more room. It then recomputes the position and
 * dimension symbol arrays and moves the node presentations in the lane when the change affects
 * where they belong. Next it runs an IDesignerCommand whose execute writes the new values and
 * whose undo restores the recorded ones, and it shrinks the lane if it is now larger than needed.
 * Callers build the object and call performOperation; isFirstTime, getStartValueDifference and
 * areObjectsAffected only report what that call found.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.ResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsLaneOperationMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.components.ariswebdesigner.ALaneImpl;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ASetTimebasedPropertiesAtLaneCommand {

   /**
    * New values from the caller. m_newScalingValue must not be null because performOperation
    * always calls floatValue on it; the start value is checked for null before use.
    */
   final private ALabelingStyle m_newStyle;
   final private Integer m_newPositonATN;
   final private Integer m_newDimensionATN;
   final private AAbstractBeamPosition m_newStartValue;
   final private AAbstractBeamPosition m_newEndValue;
   final private Float m_newMajorInterval;
   final private Float m_newMinorInterval;
   final private Number m_newScalingValue;

   /**
    * Snapshot of the lane's settings, taken at the start of performOperation before the command
    * overwrites them, and written back by the command's undo.
    */
   private ALabelingStyle m_oldLabelingStyle;
   private Integer m_oldPositionATN;
   private Integer m_oldDimensionATN;
   private AAbstractBeamPosition m_oldStartValue;
   private AAbstractBeamPosition m_oldEndValue;
   private Float m_oldMajorInterval;
   private Float m_oldMinorInterval;
   private float m_oldScalingValue;
   /**
    * Set when the position or dimension attribute type goes from unset to set; objects are then
    * not moved.
    */
   private boolean m_wasFirstTime;
   /**
    * Old start minus new start, both converted with the new scaling; e.g. 100 - 40 = 60 moves
    * objects by +60. It stays 0 when either start is null or both are equal.
    */
   private int m_startValueDifference;
   private final AModel m_model;
   private final IAttributeBasedModellingAccess attrAccess;
   private final ALane m_lane;
   /**
    * True when the lane held at least one node presentation during performOperation, whether or
    * not anything was moved.
    */
   private boolean m_objectsAffected = false;
   /**
    * Keyed by symbol number; the pair's first flag marks a position symbol and the second a
    * dimension symbol.
    */
   private Map<Integer, APair<Boolean, Boolean>> m_newSymbolInformation;
   private int[] m_oldPositionSymbols;
   private int[] m_oldDimensionSymbols;

   /**
    * Meaningful only after performOperation has run.
    */
   public int getStartValueDifference() {
      return m_startValueDifference;
   }

   /**
    * Only records the new values and looks up the lane's model and modeling access; nothing is
    * read from the access object until performOperation.
    */
   public ASetTimebasedPropertiesAtLaneCommand(ALane lane, ALabelingStyle newStyle, Integer newPositonATN, Integer newDimensionATN,
         AAbstractBeamPosition newStartValue, AAbstractBeamPosition newEndValue, //
         Float newMajorInterval, Float newMinorInterval,
         Number newScalingValue, Map<Integer, APair<Boolean, Boolean>> newSymbols) {
      super();
      m_newStyle = newStyle;
      m_newPositonATN = newPositonATN;
      m_newDimensionATN = newDimensionATN;
      m_newStartValue = newStartValue;
      m_newEndValue = newEndValue;
      m_newMajorInterval = newMajorInterval;
      m_newMinorInterval = newMinorInterval;
      m_newScalingValue = newScalingValue;
      m_lane = lane;
      m_model = lane.getModel();
      attrAccess = lane.getAttributeBasedModelingAccess();
      m_newSymbolInformation = newSymbols;
   }

   public boolean isFirstTime() {
      return m_wasFirstTime;
   }

   /**
    * Finds the designer pane of this model's tab, redraws the lane header controls and reports the
    * size change. It runs after the new values are applied and after undo, so the header always
    * matches the current settings.
    */
   private void updateLaneHeaderSize() {
      DesignerPane designerPane = m_model.getDesignerComponent().getTabItemForModel(m_model.getNodeId()).getDesignerComponent().getDesignerPane();
      LaneHeaderControlHelper.redrawLaneHeaderControls(designerPane.getDesignerDocument());
      designerPane.laneHeaderSizeChanged();
   }

   /**
    * Null-tolerant equality: two nulls count as equal, and a single null never does.
    */
   private boolean saveEquals(Object obj1, Object obj2) {
      if (obj1 == obj2) {
         return true;
      }
      if (obj1 == null) {
         return false;
      }
      if (obj2 == null) {
         return false;
      }
      return obj1.equals(obj2);
   }

   /**
    * Order matters: the snapshot comes first because execute overwrites it, the lane only grows
    * before objects move so they fit, and it only shrinks after the command, once objects are
    * already in place.
    */
   public boolean performOperation() {
      m_oldLabelingStyle = attrAccess.getLabelStyle();
      m_oldPositionATN = attrAccess.getPositionATN();
      m_oldDimensionATN = attrAccess.getDimensionATN();
      m_oldStartValue = attrAccess.getStartValue();
      m_oldEndValue = attrAccess.getEndValue();
      m_oldMajorInterval = attrAccess.getMajorInterval();
      m_oldMinorInterval = attrAccess.getMinorInterval();
      m_oldScalingValue = attrAccess.getModelingSpacePerAttributeValue();
      m_oldPositionSymbols = attrAccess.getSymbolsForPosition();
      m_oldDimensionSymbols = attrAccess.getSymbolsForDimension();

      // Counts as first time when either attribute type was null and now gets a value.
      if (m_oldPositionATN == null && m_newPositonATN != null || m_oldDimensionATN == null && m_newDimensionATN != null) {
         m_wasFirstTime = true;
      }

      if (m_newStartValue != null && m_oldStartValue != null && !m_newStartValue.equals(m_oldStartValue)) {
         m_startValueDifference = m_oldStartValue.toLogicalModelCoordinate(m_newScalingValue.floatValue())
               - m_newStartValue.toLogicalModelCoordinate(m_newScalingValue.floatValue());
      }

      // if the attribute type is unchanged, the old symbols are not carried over in calculateNewSymbols()
      boolean bPositionEqual = saveEquals(m_oldPositionATN, m_newPositonATN);
      boolean bDimensionEqual = saveEquals(m_oldDimensionATN, m_newDimensionATN);

      // Pixels per attribute unit, new minus old; e.g. 2.0 - 1.5 = 0.5. Zero means the scaling is
      // unchanged.
      double scaleDifference = m_newScalingValue.floatValue() - m_oldScalingValue;

      // Lane extent needed for the new start, end and scaling, compared below with the current
      // border distance.
      int laneSizeNeeded = AAttributeBasedModelingHelper.getNeededLaneSize(m_newStartValue, m_newEndValue, m_newScalingValue);

      AAbstractTabItem tabitem = (AAbstractTabItem) m_model.getDesignerComponent().getTabItemForModel(m_model.getNodeId());
      // Brings presentations up to date before the lane borders and node bounds are read.
      tabitem.synchronizePresentations();
      int oldLaneSize = m_lane.getEndBorder() - m_lane.getStartBorder();
      // Grow only here; a smaller needed size is handled after the command at the end.
      if (laneSizeNeeded > oldLaneSize) {
         tabitem.getDesignerComponent().getDesignerDocument().getCommandHandler()
               .resizeLanes(new ResizeLanesCommandData(new ILaneSizeParameter[] { new MyILaneSizeParameter(m_lane, laneSizeNeeded) }));
      }
      
      // first part: calculate new symbols (dimension + position)
      Integer[] newPositionSymbols = calculateNewSymbols(m_newSymbolInformation, m_oldPositionSymbols, true, bPositionEqual);
      // Same calculation for dimension symbols, using the second flag of each map entry.
      Integer[] newDimensionSymbols = calculateNewSymbols(m_newSymbolInformation, m_oldDimensionSymbols, false, bDimensionEqual);

      // convert to primitive arrays
      int[] newPositionSymbolsInt = toIntArray(newPositionSymbols);
      int[] newDimensionSymbolsInt = toIntArray(newDimensionSymbols);
      // second part: get all affected objects in lane
      ArrayList<Pair> objects = getObjectsInLane(m_lane.getModel(), m_lane);
      if (objects.size() > 0) {
         m_objectsAffected = true;
      }
      // Moves use the old scaling still stored in attrAccess, because the command has not yet
      // written the new one.
      if (isObjectRelevantChange(scaleDifference, newPositionSymbolsInt, newDimensionSymbolsInt)) {
         moveAllObjectsInLane(m_lane, m_startValueDifference, scaleDifference, objects);
      }

      // execute writes the new values and undo restores the snapshot. Only undo refreshes the lane
      // header itself; on the forward path the refresh follows this call.
      m_model.executeCommand(new IDesignerCommand() {

         @Override
         public void undo() {
            attrAccess.setLabelingStyle(m_oldLabelingStyle);
            attrAccess.setPositionATN(m_oldPositionATN);
            attrAccess.setDimensionATN(m_oldDimensionATN);
            attrAccess.setStartValue(m_oldStartValue);
            attrAccess.setEndValue(m_oldEndValue);
            attrAccess.setMajorInterval(m_oldMajorInterval);
            attrAccess.setMinorInterval(m_oldMinorInterval);
            attrAccess.setModelingSpacePerAttributeValue(m_oldScalingValue);
            attrAccess.setSymbolsForPosition(m_oldPositionSymbols);
            attrAccess.setSymbolsForDimension(m_oldDimensionSymbols);
            updateLaneHeaderSize();
         }

         @Override
         public boolean execute() {
            attrAccess.setLabelingStyle(m_newStyle);
            attrAccess.setPositionATN(m_newPositonATN);
            attrAccess.setDimensionATN(m_newDimensionATN);
            attrAccess.setStartValue(m_newStartValue);
            attrAccess.setEndValue(m_newEndValue);
            attrAccess.setMajorInterval(m_newMajorInterval);
            attrAccess.setMinorInterval(m_newMinorInterval);
            attrAccess.setModelingSpacePerAttributeValue(m_newScalingValue.floatValue());
            attrAccess.setSymbolsForPosition(newPositionSymbolsInt);
            attrAccess.setSymbolsForDimension(newDimensionSymbolsInt);
            return true;
         }
      });
      // Header content depends on the settings just written, so it is redrawn now.
      updateLaneHeaderSize();

      // Shrink after objects have moved, so they are not clipped against the old, larger extent.
      if (laneSizeNeeded < oldLaneSize) {
         tabitem.getDesignerComponent().getDesignerDocument().getCommandHandler()
               .resizeLanes(new ResizeLanesCommandData(new ILaneSizeParameter[] { new MyILaneSizeParameter(m_lane, laneSizeNeeded) }));
      }
      // Second sync so presentations reflect the moves, the new settings and any resize.
      tabitem.synchronizePresentations();
      return true;
   }

   /**
    * Returns false on a first-time change. Otherwise it returns true when the start value or
    * scaling changed, or when any old dimension or position symbol is missing from its new array.
    */
   private boolean isObjectRelevantChange(double scaleDifference, int[] newPositionSymbolsInt, int[] newDimensionSymbolsInt) {
      if (m_wasFirstTime) {
         return false;
      }

      boolean bObjectChange = m_startValueDifference != 0 || scaleDifference != 0;
      if (bObjectChange) {
         // objects must be moved anyway
         return true;
      }
      // scaling and start value not changed so check the symbols
      if (checkSymbolsRemoved(m_oldDimensionSymbols, newDimensionSymbolsInt)) {
         return true;
      }
      if (checkSymbolsRemoved(m_oldPositionSymbols, newPositionSymbolsInt)) {
         return true;
      }
      return bObjectChange;
   }

   /**
    * Set difference of old minus new. Example: old {5, 7}, new {7} leaves {5}, so the result is
    * true. Duplicates in either array do not matter.
    */
   private boolean checkSymbolsRemoved(int[] oldSymbols, int[] newDimensionSymbolsInt) {
      Set<Integer> oldSet = new HashSet<Integer>();
      for (int j : oldSymbols) {
         oldSet.add(j);
      }
      for (int i : newDimensionSymbolsInt) { // remove all new symbols: should be 0 then
         oldSet.remove(i);
      }

      // True when some old symbol no longer appears in the new array. An empty old array gives
      // false.
      return !oldSet.isEmpty();
   }

   /**
    * Unboxes element by element; the array length and order are kept.
    */
   private int[] toIntArray(Integer[] of) {
      int[] nIntAray = new int[of.length];
      for (int i = 0; i < of.length; i++) {
         nIntAray[i] = of[i];
      }
      return nIntAray;
   }

   /**
    * Builds the new symbol list in two parts. First come the map keys whose flag for this kind is
    * true, in the map's key order. Then come the old symbols that are not keys of the map, but
    * only when the attribute type changed. Example with position, a changed type, old {3, 5} and
    * map {3: (true, false), 8: (false, true)}: 3 is kept, 8 is skipped and 5 is carried over,
    * giving [3, 5]. With an unchanged type the result is [3].
    */
   private Integer[] calculateNewSymbols(Map<Integer, APair<Boolean, Boolean>> symbolInformation, 
       int[] oldSymbols, boolean forPosition, boolean bValueEquals) {
      Set<Integer> set = symbolInformation.keySet(); 
      ArrayList<Integer> newSymbols = new ArrayList<Integer> ();
      ArrayList<Integer> newSymbolsDifference = new ArrayList<Integer> ();
      if (!bValueEquals) { // create a list of integers which only contains difference of new and old values
         for (int i: oldSymbols) {
            newSymbolsDifference.add (i);
         }
      }
      for (Integer nodeId: set) {
         // nodeId is an Integer, so this calls remove(Object) and deletes by value, not by index.
         newSymbolsDifference.remove(nodeId);
         APair<Boolean, Boolean> pair = symbolInformation.get(nodeId);
         boolean bContains = forPosition ? pair.getFirst() : pair.getSecond();
         if (bContains) {
            newSymbols.add (nodeId);
         } 
      }
      // if only position symbols have changed and we update dimension symbols 
      // -> position symbols must be added
      newSymbols.addAll(newSymbolsDifference);     
      return newSymbols.toArray(new Integer[newSymbols.size()]);
   }

   /**
    * Moves all objects in the given lane by the start value and scaling difference.
    * 
    * @param lane
    *           The lane.
    * @param startValueDifference
    *           The difference between the old and the new start value as integer.
    * @param scalingDifference
    *           The difference between the new and the old scaling value.
    * @param objects
    *           The presentations and occs to move.
    */
   private void moveAllObjectsInLane(ALane lane, int startValueDifference, double scalingDifference, ArrayList<Pair> objects) {
      // presForOccs, bounds and bResized are index-aligned, so bounds[i] belongs to presentation
      // i.
      Pair[] presForOccs = objects.toArray(new Pair[objects.size()]);
      Rectangle[] bounds = new Rectangle[presForOccs.length];
      boolean[] bResized = new boolean[presForOccs.length]; // bounds were restricted to the lane
      for (int i = 0; i < presForOccs.length; i++) {
         NodePresentation np = (NodePresentation) presForOccs[i].getFirst();
         AHasUnion occ = (AHasUnion) presForOccs[i].getSecond();
         Rectangle r = new Rectangle(np.getBoundingRect());
         Rectangle rProposed = new Rectangle(r);
         // The current scaling is still the old one here, so adding scalingDifference gives the
         // new one.
         double oldScalingValue = lane.getAttributeBasedModelingAccess().getModelingSpacePerAttributeValue();
         double newScalingValue = lane.getAttributeBasedModelingAccess().getModelingSpacePerAttributeValue() + scalingDifference;
         if (lane.isVertical()) {
            // Keeps the object's distance from the lane start in attribute units and adds the
            // start shift. Example: offset 30, old scaling 1.5, new 2.0 gives 30 / 1.5 * 2.0 - 30
            // = 10, and with a start difference of 60 the object moves 70. The cast truncates
            // toward zero.
            int xDiff = r.x - lane.getStartBorder();
            int iTrans = (int) (startValueDifference + (((((double) xDiff) / oldScalingValue) * newScalingValue) - xDiff));
            rProposed.translate(iTrans, 0);
            if (occ instanceof IDesignerObjOcc) {
               IDesignerObjOcc occ2 = (IDesignerObjOcc) occ;
               // Counts as dimension-controlled only when the new map marks the symbol's dimension
               // flag and the dimension attribute is defined for the occurrence. Its width is then
               // rebuilt from the attribute-based width, scaled by new/old and rounded.
               APair<Boolean, Boolean> bPair = m_newSymbolInformation.get(occ2.getSymbolNum ());
               boolean bDimensionControled = bPair == null ? false : bPair.getSecond().booleanValue();
               bDimensionControled = bDimensionControled && AAttributeBasedModelingHelper.isDimensionAttributeDefined(occ2, lane.getAttributeBasedModelingAccess ());
               if (bDimensionControled) { // dimension controlled, scale down or up as necessary
                  rProposed.width = (int) Math.round(((AAttributeBasedModelingHelper.getAttributeBasedBounds((IDesignerObjOcc) occ).width / oldScalingValue) * newScalingValue));
               }
               else if (rProposed.width <= 1) {
                  // No dimension attribute, use the default width - otherwise you have no chance to select the object with the mouse
                  rProposed.width = AObjOccHelper.getDefaultSize(occ2).width;
               }
            }
         } else {
            // Horizontal lanes do the same along y, adjusting height instead of width.
            int yDiff = r.y - lane.getStartBorder();
            int iTrans = (int) (startValueDifference + (((((double) yDiff) / oldScalingValue) * newScalingValue) - yDiff));
            rProposed.translate(0, iTrans);
            if (occ instanceof IDesignerObjOcc) {
               IDesignerObjOcc occ2 = (IDesignerObjOcc) occ;
               APair<Boolean, Boolean> bPair = m_newSymbolInformation.get(occ2.getSymbolNum());
               boolean bDimensionControled = bPair == null ? false : bPair.getSecond().booleanValue();
               bDimensionControled = bDimensionControled && AAttributeBasedModelingHelper.isDimensionAttributeDefined(occ2, lane.getAttributeBasedModelingAccess ());
               if (bDimensionControled) { // dimension controlled, scale down or up as necessary
                  rProposed.height = (int) Math.round(((AAttributeBasedModelingHelper.getAttributeBasedBounds((IDesignerObjOcc) occ).height / oldScalingValue) * newScalingValue));
               }
               else if (rProposed.height <= 1) {
                  // No dimension attribute, use the default height - otherwise you have no chance to select the object with the mouse
                  rProposed.height = AObjOccHelper.getDefaultSize(occ2).height;
               }
            }
         }
         // Keeps an unrestricted copy, because restrictToLaneCell changes rProposed in place.
         Rectangle rProposedOrg = new Rectangle(rProposed);
         bResized[i] = restrictToLaneCell(rProposed, lane);
         // An empty result means the proposed bounds lie wholly outside the lane.
         if (!rProposed.isEmpty()) { // use the restricted bounds, otherwise move the unrestricted bounds into the lane
            bounds[i] = new Rectangle(rProposed);
         } else {
            // Dimension-controlled objects get a thickness of 1 here so that they stay visible;
            // every fallback rectangle is then moved into the lane rectangle.
            Rectangle realBounds = new Rectangle(rProposedOrg);
            if (occ instanceof IDesignerObjOcc) {
               IDesignerObjOcc occ2 = (IDesignerObjOcc) occ;
               APair<Boolean, Boolean> bPair = m_newSymbolInformation.get(occ2.getSymbolNum());
               boolean bDimensionControled = bPair == null ? false : bPair.getSecond().booleanValue();
               bDimensionControled = bDimensionControled && AAttributeBasedModelingHelper.isDimensionAttributeDefined(occ2, lane.getAttributeBasedModelingAccess ());
               if (bDimensionControled) { // dimension controlled, scale down or up as necessary
                  // we cannot scale down since it does not exist -> so use 1 pixel as width or height
                  if (lane.isVertical()) {
                     realBounds.width = 1;
                  } else {
                     realBounds.height = 1;
                  }
               }
            }
            AAttributeBasedModelingHelper.moveRectangleIntoLaneRect(realBounds, lane.getAttributeBasedModelingAccess());
            bounds[i] = realBounds;
         }
      }
      // Collects the node presentations in the same order as bounds.
      NodePresentation[] pres = new NodePresentation[presForOccs.length];
      Map<String, String> autoLinks = new HashMap<String, String>();
      for (int i = 0; i < presForOccs.length; i++) {
         pres[i] = (NodePresentation) presForOccs[i].getFirst();
      }
      // Applies all new bounds in one call, marked as a lane-move operation.
      MoveResizeHelper.setBoundingRect(pres, bounds, false, null,
            true, new SetBoundsLaneOperationMoveCause(LaneOperation.MOVE_LANES));
   }

   /**
    * Returns a list of all presentations and their occs connected with the given lane.
    * 
    * @param model
    *           The model.
    * @param lane
    *           The lane.
    * @return List of objects that are controlled by the lane.
    */
   private static ArrayList<Pair> getObjectsInLane(AModel model, ALane lane) {
      // Scans every occurrence of the model. It keeps those the lane contains whose presentation
      // in this tab is a NodePresentation, so occurrences with any other kind of presentation are
      // left out.
      AAbstractTabItem tab = (AAbstractTabItem) model.getDesignerComponent().getTabItemForModel(model.getNodeId());
      Collection<AHasUnion> occs = model.getAllOccs();
      ArrayList<Pair> objects = new ArrayList<Pair>();
      for (AHasUnion occ : occs) {
         if (occ instanceof AHasUnion) {
            AHasUnion hasUnion = (AHasUnion) occ;
            if (lane.contains(hasUnion)) {
               Presentation p = tab.occToPresentation(hasUnion);
               if (p instanceof NodePresentation) {
                  objects.add(new Pair(p, occ));
               }
            }
         }
      }
      return objects;
   }

   private static boolean isDimensionAttributeControlled(AHasUnion occ, ALane lane) {
      boolean dimensionControlled = false;
      if (occ instanceof AObjOcc) {
         AObjOcc occ2 = (AObjOcc) occ;
         dimensionControlled = AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(lane.getAttributeBasedModelingAccess(), occ2.getSymbolNum());
      }
      return dimensionControlled;
   }

   /**
    * Shrinks a Rectangle to fit into a Lane without translating the rectangle.
    * 
    * @param rect
    *           The rectangle.
    * @param lane
    *           The lane.
    * @return true if the rectangle was changed, false otherwise
    */
   private static boolean restrictToLaneCell(Rectangle rect, ALane lane) {
      boolean ret = false;
      // Vertical lane: the lane spans x from its start border to its end border. maxRect copies
      // the rectangle's own y and height, so only the x extent is clipped. Example: borders 100 to
      // 300 and a rectangle at x 280 with width 50 give x 280 and width 20, and the method returns
      // true. A rectangle wholly outside produces an empty intersection, which the caller checks.
      if (lane.isVertical()) {
         int height = lane.getEndBorder() - lane.getStartBorder();
         int y = lane.getStartBorder();
         Rectangle maxRect = new Rectangle(y, rect.y, height, rect.height);
         if (!maxRect.contains(rect)) {
            rect.setBounds(maxRect.intersection(rect));
            ret = true;
         }
      } else {
         // Horizontal lane: the same clipping applies along y, keeping the rectangle's x and
         // width.
         int width = lane.getEndBorder() - lane.getStartBorder();
         int x = lane.getStartBorder();
         Rectangle maxRect = new Rectangle(rect.x, x, rect.width, width);
         if (!maxRect.contains(rect)) {
            rect.setBounds(maxRect.intersection(rect));
            ret = true;
         }
      }

      return ret;
   }

   /**
    * Meaningful only after performOperation has run.
    */
   public boolean areObjectsAffected() {
      return m_objectsAffected;
   }

   /**
    * Resize request asking for one lane to take a given logical size. It finds the matching
    * base-designer lane through the lane's node id.
    */
   private static class MyILaneSizeParameter implements ILaneSizeParameter {

      private final int m_logicalLaneWidth;
      private ALane m_lane;

      public MyILaneSizeParameter(ALane lane, int logicalLaneWidth) {
         m_lane = lane;
         m_logicalLaneWidth = logicalLaneWidth;
      }

      @Override
      public ILane getLane() {
         // Finds the lane again on every call instead of caching it.
         return findBaseDesignerLane(m_lane);
      }

      /**
       * Searches vertical lanes first, then horizontal ones, and returns null when neither holds a
       * lane with this node id.
       */
      private ILane findBaseDesignerLane(ALane lane) {
         AModel model = m_lane.getModel();
         DesignerComponent component = model.getDesignerComponent().getTabItemForModel(model.getNodeId()).getDesignerComponent();
         ILane result = getLaneWithNodeID(component, LaneOrientation.VERTICAL, lane.getNodeId());
         if (result != null) {
            return result;
         }
         result = getLaneWithNodeID(component, LaneOrientation.HORIZONTAL, lane.getNodeId());
         return result;
      }

      /**
       * Casts each lane to ALaneImpl to reach its ALane, and returns the first one whose node id
       * equals the given id.
       */
      private ILane getLaneWithNodeID(DesignerComponent component, LaneOrientation orientation, INodeId aLaneId) {
         for (ILane iLane : component.getDesignerDocument().getLaneAdministrationController().getLanes(orientation)) {
            ALaneImpl laneImpl = (ALaneImpl) iLane;
            ALane iteratedlane = laneImpl.getALane();
            if (iteratedlane.getNodeId().equals(aLaneId)) {
               return iLane;
            }
         }
         return null;
      }

      @Override
      public int getSize() {
         return m_logicalLaneWidth;
      }
   }

}
