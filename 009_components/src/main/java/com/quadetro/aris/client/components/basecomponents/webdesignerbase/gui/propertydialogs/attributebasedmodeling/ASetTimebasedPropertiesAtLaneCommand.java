/*
 * Applies a new set of time-based lane properties as one undoable model command. These are the
 * labelling style, the position and dimension attribute type numbers, the start and end beam
 * positions, the major and minor intervals, the scaling, and per-symbol position/dimension
 * assignments. performOperation first snapshots the lane's current values from its attribute
 * access and grows the lane if the new range needs more space. When the start or scaling changed,
 * or symbols were dropped, it moves and rescales the lane's node presentations. It then executes
 * an IDesignerCommand that writes the new values (undo writes the snapshot back) and shrinks the
 * lane afterwards. isFirstTime, getStartValueDifference and areObjectsAffected report results of
 * the last performOperation call.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.ResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.MoveWithoutAdaptingCxnsMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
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
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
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
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the requested values in final fields and, once performOperation has run, the snapshot of
 * the lane's previous values that the command's undo writes back.
 */
public class ASetTimebasedPropertiesAtLaneCommand
{
    /**
     * Requested values, written to the lane unchanged by the command's execute. m_newScalingValue
     * is dereferenced with floatValue without a null check, so it must not be null.
     */
    private final ALabelingStyle m_newStyle;
    private final java.lang.Integer m_newPositonATN;
    private final java.lang.Integer m_newDimensionATN;
    private final AAbstractBeamPosition m_newStartValue;
    private final AAbstractBeamPosition m_newEndValue;
    private final Float m_newMajorInterval;
    private final Float m_newMinorInterval;
    private final Number m_newScalingValue;
    /**
     * Snapshot filled at the start of performOperation; undo reads these fields, so
     * performOperation has to run before the command can be undone.
     */
    private ALabelingStyle m_oldLabelingStyle;
    private java.lang.Integer m_oldPositionATN;
    private java.lang.Integer m_oldDimensionATN;
    private AAbstractBeamPosition m_oldStartValue;
    private AAbstractBeamPosition m_oldEndValue;
    private Float m_oldMajorInterval;
    private Float m_oldMinorInterval;
    private float m_oldScalingValue;
    /**
     * True when the position or dimension attribute type number goes from null to non-null; in
     * that case objects in the lane are not moved.
     */
    private boolean m_wasFirstTime;
    /**
     * Offset in logical model coordinates between the old and the new start value; stays 0 unless
     * both start values are non-null and differ.
     */
    private int m_startValueDifference;
    private final AModel m_model;
    private final IAttributeBasedModellingAccess attrAccess;
    private final ALane m_lane;
    /**
     * Set when the lane held at least one node presentation, whether or not those presentations
     * were actually moved.
     */
    private boolean m_objectsAffected = false;
    /**
     * Maps a symbol number to a pair whose first flag assigns the symbol to the position attribute
     * and whose second flag assigns it to the dimension attribute.
     */
    private Map<Integer, APair<Boolean, Boolean>> m_newSymbolInformation;
    private int[] m_oldPositionSymbols;
    private int[] m_oldDimensionSymbols;
    /**
     * Tab item whose designer component supplies the pane, the document's command handler and the
     * presentations of the model.
     */
    private AAbstractTabItem m_tabItem;

    /**
     * Only meaningful after performOperation; returns 0 when the start value was unchanged or
     * either start value was null.
     */
    public int getStartValueDifference()
    {
        return m_startValueDifference;
    }

    /**
     * The item may be null, in which case the tab item is looked up through the model's designer
     * component by the model's node id.
     */
    public ASetTimebasedPropertiesAtLaneCommand( ALane lane, ALabelingStyle newStyle, Integer newPositonATN, Integer newDimensionATN, AAbstractBeamPosition newStart,
            AAbstractBeamPosition newEnd, Float majorInterval, Float minorInterval, Number scalingValue,
            Map<Integer, APair<Boolean, Boolean>> symbolInformation, IDesignerTabItem item)
    {
        m_newStyle = newStyle;
        m_newPositonATN = newPositonATN;
        m_newDimensionATN = newDimensionATN;
        m_newStartValue = newStart;
        m_newEndValue = newEnd;
        m_newMajorInterval = majorInterval;
        m_newMinorInterval = minorInterval;
        m_newScalingValue = scalingValue;
        m_lane = lane;
        m_model = m_lane.getModel();
        // A supplied item must show the same model as the lane.
        ADebug.Assert(item == null || item.getModel().equals(m_model));
        // A supplied item that is not an AAbstractTabItem is ignored and the tab item is looked up
        // by node id, as for null.
        if(item != null && item instanceof AAbstractTabItem)
            m_tabItem = (AAbstractTabItem) item;
        else
            m_tabItem = (AAbstractTabItem) m_model.getDesignerComponent().getTabItemForModel(m_model.getNodeId());
        // Every read of the old values and every write of the new or old values goes through this
        // single access object.
        attrAccess = lane.getAttributeBasedModelingAccess();
        m_newSymbolInformation = symbolInformation;
    }

    /**
     * True only after performOperation saw a position or dimension attribute type number being
     * assigned for the first time.
     */
    public boolean isFirstTime()
    {
        return m_wasFirstTime;
    }

    /**
     * Redraws the lane header controls of the document and then tells the pane the header size
     * changed; used after the command runs and in undo so the header matches the current labels.
     */
    private void updateLaneHeaderSize()
    {
        DesignerPane designerPane = m_tabItem.getDesignerComponent().getDesignerPane();
        LaneHeaderControlHelper.redrawLaneHeaderControls(designerPane.getDesignerDocument());
        designerPane.laneHeaderSizeChanged();
    }

    /**
     * Same reference, including both null, counts as equal; exactly one null counts as unequal;
     * otherwise equals decides.
     */
    private boolean isNullSafeEqual(Object value1, Object value2)
    {
        if (value1 == value2)
            return true;
        if (value1 == null)
            return false;
        if (value2 == null)
            return false;
        return value1.equals(value2);
    }

    /**
     * isLaneOperation selects the SetBoundsCause used for every bounds change here; the shown path
     * always returns true.
     */
    public boolean performOperation(final boolean isLaneOperation)
    {
        // The snapshot must be taken before any step below changes the lane, because both undo and
        // the object move rely on the old values.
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
        // For example an old position number of null and a new one of 5 marks the first time, even
        // if the dimension number is unchanged.
        if (m_oldPositionATN == null && m_newPositonATN != null || m_oldDimensionATN == null && m_newDimensionATN != null)
            m_wasFirstTime = true;

        if (m_newStartValue != null && m_oldStartValue != null && !m_newStartValue.equals(m_oldStartValue))
        {
            // Both starts are converted with the new scaling. If the old start maps to 100 and the
            // new one to 40, the difference is 60 and objects shift by +60.
            m_startValueDifference = m_oldStartValue.toLogicalModelCoordinate(m_newScalingValue.floatValue())
            - m_newStartValue.toLogicalModelCoordinate(m_newScalingValue.floatValue());
        }

        boolean positionATNsEqual = isNullSafeEqual(m_oldPositionATN, m_newPositonATN);
        boolean dimensionATNsEqual = isNullSafeEqual(m_oldDimensionATN, m_newDimensionATN);
        // A positive difference means more modelling space per attribute value, so objects spread
        // out along the lane.
        double scalingValueDifference = m_newScalingValue.floatValue() - m_oldScalingValue;
        final int neededLaneSize = AAttributeBasedModelingHelper.getNeededLaneSize(m_newStartValue, m_newEndValue, m_newScalingValue);
        // Presentations are synchronized before the lane borders and bounding rectangles are read.
        m_tabItem.synchronizePresentations(getCause(isLaneOperation));
        final int laneSize = m_lane.getEndBorder() - m_lane.getStartBorder();
        // Growing happens before objects are moved, while shrinking waits until the command has
        // run; an equal size triggers neither resize.
        if (neededLaneSize > laneSize) // grow
        {
            m_tabItem.getDesignerComponent().getDesignerDocument().getCommandHandler().resizeLanes(
                    new ResizeLanesCommandData(new ILaneSizeParameter[] { new MyILaneSizeParameter(m_lane, neededLaneSize, m_tabItem) }));
        }
        // Position and dimension symbol lists are computed separately from the same map, each
        // using its own attribute number comparison.
        final Integer[] newSymbolsForPosition = calculateNewSymbols(m_newSymbolInformation, m_oldPositionSymbols, true, positionATNsEqual);
        final Integer[] newSymbolsForDimension = calculateNewSymbols(m_newSymbolInformation, m_oldDimensionSymbols, false, dimensionATNsEqual);

        final int[] np = (toIntArray(newSymbolsForPosition));
        final int[] nd = (toIntArray(newSymbolsForDimension));

        // The tab item is cast to AWebDesignerTabItem to reach its occurrence-to-presentation map.
        final ArrayList<Pair<NodePresentation, AHasUnion>> objsInLane = ASetTimebasedPropertiesAtLaneCommand.getObjectsInLane(m_lane.getModel(), m_lane, (AWebDesignerTabItem)m_tabItem);
        if (objsInLane.size() > 0)
        {
            m_objectsAffected = true;
        }
        // The move has to happen before executeCommand, because moveAllObjectsInLane reads the old
        // scaling from the attribute access.
        if (isObjectRelevantChange(scalingValueDifference, np, nd))
        {
            moveAllObjectsInLane(m_lane, m_startValueDifference, scalingValueDifference, objsInLane, isLaneOperation);
        }
        // execute installs the new values and the computed symbol arrays; undo restores every
        // snapshot field and refreshes the lane header.
        m_model.executeCommand(new IDesignerCommand()
        {
            public void undo()
            {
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

            public boolean execute()
            {
                attrAccess.setLabelingStyle(m_newStyle);
                attrAccess.setPositionATN(m_newPositonATN);
                attrAccess.setDimensionATN(m_newDimensionATN);
                attrAccess.setStartValue(m_newStartValue);
                attrAccess.setEndValue(m_newEndValue);
                attrAccess.setMajorInterval(m_newMajorInterval);
                attrAccess.setMinorInterval(m_newMinorInterval);
                // The access stores scaling as a primitive float, so the Number is narrowed here.
                attrAccess.setModelingSpacePerAttributeValue(m_newScalingValue.floatValue());
                attrAccess.setSymbolsForPosition(np);
                attrAccess.setSymbolsForDimension(nd);
                return true;
            }
        });
        // execute does not refresh the header itself, so the refresh after executeCommand is what
        // shows the new labels.
        updateLaneHeaderSize();

        // Shrinking after the command means objects were already moved according to the new start
        // and scaling before the lane loses space.
        if (neededLaneSize < laneSize) // shrink
        {
            m_tabItem.getDesignerComponent().getDesignerDocument().getCommandHandler().resizeLanes(
                    new ResizeLanesCommandData(new ILaneSizeParameter[] { new MyILaneSizeParameter(m_lane, neededLaneSize, m_tabItem) }));
        }
        // Second synchronization brings presentations in line with the new attribute values and
        // the final lane size.
        m_tabItem.synchronizePresentations(getCause(isLaneOperation));
        return true;
    }

    /**
     * No move on a first assignment. Otherwise a move is needed if start or scaling changed, or if
     * any old dimension or position symbol is missing from its new list.
     */
    private boolean isObjectRelevantChange(double scalingValueDifference, int[] np, int[] nd)
    {
        if (m_wasFirstTime)
            return false;
        boolean result = (m_startValueDifference != 0 || scalingValueDifference != 0);
        if (result)
            return result;
        if (checkSymbolsRemoved(m_oldDimensionSymbols, nd))
            return true;
        if (checkSymbolsRemoved(m_oldPositionSymbols, np))
            return true;
        return result;
    }

    /**
     * Computes old minus new as a set. Old {1, 2} and new {2, 3} leave {1}, so the result is true.
     * Duplicates collapse, and order does not matter.
     */
    private boolean checkSymbolsRemoved(int[] oldDimensionSymbols, int[] arrayNd)
    {
        Set<Integer> set = new HashSet<Integer>();
        for (int i : oldDimensionSymbols)
        {
            set.add(Integer.valueOf(i));
        }
        for (int i : arrayNd)
        {
            set.remove(Integer.valueOf(i));
        }
        return !set.isEmpty();
    }

    /**
     * Unboxes each element in order; the length of the result equals the input length.
     */
    private int[] toIntArray(final Integer[] arrayOfInteger)
    {
        int[] array = new int[arrayOfInteger.length];
        for (int i = 0; i < arrayOfInteger.length; i++)
        {
            array[i] = arrayOfInteger[i].intValue();
        }
        return array;
    }

    /**
     * Flagged map keys come first, in the map's key iteration order. When the attribute numbers
     * differ, old symbols not named in the map are appended. When they are equal, old symbols are
     * dropped. Example, position, numbers differing: current [3, 7], map {3:(true,false),
     * 5:(true,true)} gives [3, 5, 7]. With equal numbers it gives [3, 5].
     */
    private Integer[] calculateNewSymbols(Map<Integer, APair<Boolean, Boolean>> symbolInformation, final int[] currentSymbols,
            boolean forPosition, boolean attrNumbersEqual)
    {
        Set<Integer> keys = symbolInformation.keySet();
        ArrayList<Integer> newSymbols = new ArrayList<Integer>();
        ArrayList<Integer> oldSymbolsCopy = new ArrayList<Integer>();
        if (!attrNumbersEqual)
        {
            for (int i : currentSymbols)
            {
                oldSymbolsCopy.add(Integer.valueOf(i));
            }
        }
        for (Integer i : keys)
        {
            oldSymbolsCopy.remove(i);
            APair<Boolean, Boolean> pair = symbolInformation.get(i);
            Boolean bool = forPosition ? pair.getFirst() : pair.getSecond();
            if (bool.booleanValue())
                newSymbols.add(i);
        }
        newSymbols.addAll(oldSymbolsCopy);
        return newSymbols.toArray(new Integer[newSymbols.size()]);
    }

    /**
     * Each object's new rectangle is computed first and all are applied in one setBoundingRect
     * call at the end, so every computation sees the original bounds.
     */
    private void moveAllObjectsInLane(ALane lane, int startValueDifference, double scalingValueDifference,
            ArrayList<Pair<NodePresentation, AHasUnion>> list, boolean isLaneOperation)
    {
        Rectangle[] rects;
        Pair<NodePresentation, AHasUnion>[] onsteop = list.toArray(new Pair[list.size()]);
        rects = new Rectangle[onsteop.length];
        for (int i = 0; i < onsteop.length; i++)
        {
            NodePresentation presentation = onsteop[i].getFirst();
            AHasUnion occ = onsteop[i].getSecond();

            Rectangle rect = presentation.getBoundingRect();
            Rectangle oldRect = new Rectangle(rect);
            Rectangle newRect = new Rectangle(oldRect);

            // Still the old scaling here, because the command writing the new value has not
            // executed yet; adding the difference yields the new scaling.
            double oldScalingValue = lane.getAttributeBasedModelingAccess().getModelingSpacePerAttributeValue();
            double newScalingValue = lane.getAttributeBasedModelingAccess().getModelingSpacePerAttributeValue() + scalingValueDifference;

            if (lane.isVertical())
            {
                int oldX = rect.x - lane.getStartBorder();
                // Offset is startDifference + pos·new/old − pos, truncated to int. With old 2, new
                // 4, pos 50 and startDifference 10 it gives 10 + (100 − 50) = 60. A vertical lane
                // runs along x.
                int newX = (int) (startValueDifference + ((oldX / oldScalingValue * newScalingValue) - oldX));
                newRect.translate(newX, 0);
                if (occ instanceof IDesignerObjOcc)
                {
                    IDesignerObjOcc obj = (IDesignerObjOcc) occ;
                    APair<Boolean, Boolean> pair = m_newSymbolInformation.get(Integer.valueOf(obj.getSymbolNum()));
                    // 1 only when the symbol appears in the map with its dimension flag set and
                    // the object has its dimension attribute defined; otherwise 0.
                    int assignedDim = pair == null ? 0 : (pair.getSecond().booleanValue() && AAttributeBasedModelingHelper
                            .isDimensionAttributeDefined(obj, lane.getAttributeBasedModelingAccess()) ? 1 : 0);
                    if (assignedDim != 0)
                    {
                        // Extent is rescaled from the attribute-based bounds, not from the current
                        // rectangle. A width of 30 with scaling 2 becoming 4 gives 60.
                        int width = AAttributeBasedModelingHelper.getAttributeBasedBounds((IDesignerObjOcc) occ).width;
                        newRect.width = (int) Math.round(width / oldScalingValue * newScalingValue);
                    }
                    else if (newRect.width <= 1)
                    {
                        newRect.width = AObjOccHelper.getDefaultSize(obj).width;
                    }
                }
            }
            else
            {
                // Same computation as the vertical branch, applied to y and height for a
                // horizontal lane.
                int oldY = rect.y - lane.getStartBorder();
                int newY = (int) (startValueDifference + ((oldY / oldScalingValue * newScalingValue) - oldY));
                newRect.translate(0, newY);
                if (occ instanceof IDesignerObjOcc)
                {
                    IDesignerObjOcc obj = (IDesignerObjOcc) occ;
                    APair<Boolean, Boolean> pair = m_newSymbolInformation.get(Integer.valueOf(obj.getSymbolNum()));
                    int assignedDim = pair == null ? 0 : (pair.getSecond().booleanValue() && AAttributeBasedModelingHelper
                            .isDimensionAttributeDefined(obj, lane.getAttributeBasedModelingAccess()) ? 1 : 0);
                    if (assignedDim != 0)
                    {
                        int height = AAttributeBasedModelingHelper.getAttributeBasedBounds((IDesignerObjOcc) occ).height;
                        newRect.height = (int) Math.round(height / oldScalingValue * newScalingValue);
                    }
                    else if (newRect.height <= 1)
                    {
                        newRect.height = AObjOccHelper.getDefaultSize(obj).height;
                    }
                }
            }

            // restrict to lane cell
            Rectangle preRect = new Rectangle(newRect);
            // Clipping can leave an empty rectangle when the moved object lies wholly outside the
            // lane's span.
            restrictToLaneCell(newRect, lane);
            if (!newRect.isEmpty())
            {
                rects[i] = new Rectangle(newRect);
            }
            else
            {
                // Fallback restarts from the unclipped rectangle and moves it into the lane.
                // Objects with an assigned dimension are first reduced to extent 1 along the lane.
                newRect = new Rectangle(preRect);
                if (occ instanceof IDesignerObjOcc)
                {
                    IDesignerObjOcc obj = (IDesignerObjOcc) occ;
                    APair<Boolean, Boolean> pair = m_newSymbolInformation.get(Integer.valueOf(obj.getSymbolNum()));
                    int assignedDim = pair == null ? 0 : (pair.getSecond().booleanValue() && AAttributeBasedModelingHelper
                            .isDimensionAttributeDefined(obj, lane.getAttributeBasedModelingAccess()) ? 1 : 0);
                    if (assignedDim != 0)
                    {
                        if (lane.isVertical())
                            newRect.width = 1;
                        else
                            newRect.height = 1;
                        AAttributeBasedModelingHelper.moveRectangleIntoLaneRect(newRect, lane.getAttributeBasedModelingAccess());
                        rects[i] = newRect;
                    }
                    else
                    {
                        AAttributeBasedModelingHelper.moveRectangleIntoLaneRect(newRect, lane.getAttributeBasedModelingAccess());
                        rects[i] = newRect;
                    }
                }
                else
                {
                    AAttributeBasedModelingHelper.moveRectangleIntoLaneRect(newRect, lane.getAttributeBasedModelingAccess());
                    rects[i] = newRect;
                }
            }
        }


        // Node array parallel to rects, so index i of both refers to the same occurrence.
        NodePresentation[] nodes = new NodePresentation[onsteop.length];
        for (int i = 0; i < onsteop.length; i++)
        {
            nodes[i] = onsteop[i].getFirst();
        }

        // All nodes are updated in a single call with the cause chosen by isLaneOperation.
        MoveResizeHelper.setBoundingRect(nodes, rects, false, null, true, getCause(isLaneOperation));
    }

    /**
     * A lane operation yields a new CHANGE_LANE_PROPERTIES cause each time; otherwise the shared
     * MoveWithoutAdaptingCxnsMoveCause instance is used.
     */
    private SetBoundsCause getCause(boolean isLaneOperation)
    {
        SetBoundsCause cause;
        if (isLaneOperation)
            cause = new SetBoundsLaneOperationMoveCause(LaneOperation.CHANGE_LANE_PROPERTIES, null);
        else
            cause = MoveWithoutAdaptingCxnsMoveCause.getInstance();
        return cause;
    }
    

    /**
     * Occurrences in the lane that have no presentation, or whose presentation is not a
     * NodePresentation, are skipped and therefore never moved.
     */
    private static ArrayList<Pair<NodePresentation, AHasUnion>> getObjectsInLane(AModel model, ALane lane,
            AWebDesignerTabItem item)
    {
        Map<AHasUnion, Presentation> occsToPresentations = item.occsToPresentations();
        ArrayList<Pair<NodePresentation, AHasUnion>> list = new ArrayList<Pair<NodePresentation, AHasUnion>>();
        for (AHasUnion occurrence : model.getAllOccs())
        {
            if (lane.contains(occurrence))
            {
                Presentation presentation = occsToPresentations.get(occurrence);
                if (presentation instanceof NodePresentation)
                    list.add(new Pair<NodePresentation, AHasUnion>((NodePresentation) presentation, occurrence));
            }
        }
        return list;
    }

    /**
     * Builds a cell spanning the lane's borders along the lane axis and the rectangle's own extent
     * across it, then clips to the intersection if needed. With borders 100 and 300, x 250 and
     * width 100 becomes x 250, width 50. The result is true if clipping happened.
     */
    private static boolean restrictToLaneCell(Rectangle rect, ALane lane)
    {
        boolean wasToBig = false;
        if (lane.isVertical())
        {
            int height = lane.getEndBorder() - lane.getStartBorder();
            int y = lane.getStartBorder();
            Rectangle cellRect = new Rectangle(y, rect.y, height, rect.height);
            if (!cellRect.contains(rect))
            {
                rect.setBounds(cellRect.intersection(rect));
                wasToBig = true;
            }
        }
        else
        {
            int width = lane.getEndBorder() - lane.getStartBorder();
            int x = lane.getStartBorder();
            Rectangle cellRect = new Rectangle(rect.x, x, rect.width, width);
            if (!cellRect.contains(rect))
            {
                rect.setBounds(cellRect.intersection(rect));
                wasToBig = true;
            }
        }
        return wasToBig;
    }
    
    /**
     * True after performOperation found at least one node presentation in the lane.
     */
    public boolean areObjectsAffected()
    {
        return m_objectsAffected;
    }

    /**
     * Passes the lane and the needed size to resizeLanes, resolving the base designer lane only
     * when getLane is called.
     */
    private static class MyILaneSizeParameter implements com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter
    {
        private final int m_logicalLaneWidth;
        private final AAbstractTabItem m_tabItem;
        private ALane m_lane;

        public MyILaneSizeParameter(ALane lane, int logicalLaneWidth, AAbstractTabItem tabItem)
        {
            m_lane = lane;
            m_logicalLaneWidth = logicalLaneWidth;
            m_tabItem = tabItem;
        }

        /**
         * Resolves the base designer lane on each call rather than caching it.
         */
        public ILane getLane()
        {
            return findBaseDesignerLane(m_lane);
        }

        /**
         * Vertical lanes are searched first; if neither orientation matches the node id, null is
         * returned.
         */
        private ILane findBaseDesignerLane(ALane lane)
        {
            DesignerComponent designerComponent = m_tabItem.getDesignerComponent();
            ILane lane2 = getLaneWithNodeID(designerComponent, LaneOrientation.VERTICAL, lane.getNodeId());
            if (lane2 != null)
                return lane2;
            return getLaneWithNodeID(designerComponent, LaneOrientation.HORIZONTAL, lane.getNodeId());
        }

        /**
         * Each lane is cast to ALaneImpl and matched by the node id of its underlying ALane; the
         * first match wins.
         */
        private ILane getLaneWithNodeID(DesignerComponent designerComponent, LaneOrientation verticalLaneOrientation, INodeId nodeID)
        {
            for (final ILane theLane : designerComponent.getDesignerDocument().getLaneAdministrationController().getLanes(verticalLaneOrientation))
                if (((ALaneImpl)theLane).getALane().getNodeId().equals(nodeID))
                    return theLane;
            return null;
        }

        /**
         * Returns the needed lane size computed from the new start, end and scaling values.
         */
        public int getSize()
        {
            return m_logicalLaneWidth;
        }
    }

   /**
    * Passes a null item, so the tab item is resolved from the lane's model.
    */
   public ASetTimebasedPropertiesAtLaneCommand(ALane lane, ALabelingStyle newStyle, Integer newPositonATN, Integer newDimensionATN,
         AAbstractBeamPosition newStartValue, AAbstractBeamPosition newEndValue, //
         Float newMajorInterval, Float newMinorInterval,
         Number newScalingValue, Map<Integer, APair<Boolean, Boolean>> newSymbols) {
      this(lane, newStyle, newPositonATN, newDimensionATN, newStartValue, newEndValue, newMajorInterval, newMinorInterval, newScalingValue, newSymbols, null);
   }

   /**
    * Treats the change as a lane operation, so bounds changes carry the CHANGE_LANE_PROPERTIES
    * cause.
    */
   public boolean performOperation() {
      return performOperation(true);
   }
}
