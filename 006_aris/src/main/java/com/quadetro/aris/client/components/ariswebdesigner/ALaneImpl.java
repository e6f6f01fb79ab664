/*
 * Adapts a model lane to the designer's lane framework. The constructor takes the orientation from
 * the lane, binds the tab item's document and registers handlers for size, properties, deletion,
 * moving, drawing and tooltips, which reach the lane and its model through this outer object.
 * Equality and hashing go through the wrapped lane, so two wrappers of the same lane are equal.
 * The move and size handlers change lane borders directly in the model and return the old index or
 * size as undo data, and their undo methods replay that value through the same code.
 */
package com.quadetro.aris.client.components.ariswebdesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneMoveHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneSizeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.DefaultLane;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ALaneDeletionHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ALaneDrawHandler;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ALaneHelper;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ALaneTooltipHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APropertyDialogHelper;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Dimension;
import java.util.EventObject;
import java.util.Iterator;
import java.util.Set;

public class ALaneImpl extends DefaultLane
{
    private final AWebDesignerTabItem m_tabItem;
    private final ALane m_lane;

    /**
     * The document is set before the handlers are registered, so they are created on a lane that
     * is already bound to its document.
     */
    public ALaneImpl(ALane lane, AWebDesignerTabItem tabItem)
    {
        super(lane.isHorizontal() ? LaneOrientation.HORIZONTAL : LaneOrientation.VERTICAL);
        setDesignerDocument(tabItem.getDocument());
        m_lane = lane;
        m_tabItem = tabItem;
        registerHandler(new ALaneSizeHandler());
        registerHandler(new ALanePropertyHandler());
        registerHandler(new ALaneDeletionHandler(this));
        registerHandler(new ALaneMoveHandler());
        registerHandler(new ALaneDrawHandler(this));
        registerHandler(new ALaneTooltipHandler(this));
    }

    public ALane getALane()
    {
        return m_lane;
    }

    public AWebDesignerTabItem getTabItem()
    {
        return m_tabItem;
    }

    /**
     * Two wrappers are equal when their wrapped lanes are equal; hashCode below uses the same
     * lane, so both stay consistent in hash-based collections.
     */
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        
        if (!(other instanceof ALaneImpl))
        {
            return false;
        }
        
        return m_lane.equals(((ALaneImpl) other).m_lane);
    }

    public int hashCode()
    {
        return m_lane.hashCode();
    }
    
    /**
     * Handles lane property events 
     */
    public class ALanePropertyHandler extends DefaultLanePropertyHandler
    {
        public ALanePropertyHandler()
        {
            super(ALaneImpl.this);
        }
        
        public ALaneImpl getLaneImpl()
        {
            return (ALaneImpl) getLane();
        }

        /**
         * The header shows the lane's text in the model's designer language.
         */
        public String getHeaderText()
        {
            return m_lane.getText(m_lane.getModel().getDesignerLanguage());
        }

        public boolean isAttributeLane()
        {
            return getALane().getAttributeBasedModelingAccess().isAttributeBasedModellingActive();
        }

        public boolean hasInvisibleObjectsBelow()
        {
            return AAttributeBasedModelingHelper.hasInvisibleObjects(getALane(), true);
        }

        public boolean hasInvisibleObjectsAbove()
        {
            return AAttributeBasedModelingHelper.hasInvisibleObjects(getALane(), false);
        }

        /**
         * The header dimension is read by orientation: a vertical lane uses its height and a
         * horizontal lane its width.
         */
        public int getHeaderSize()
        {
            Dimension size = AModelHelper.getLaneHeaderSize(m_tabItem.getModel());
            return ALaneImpl.this.getOrientation().equals(LaneOrientation.VERTICAL) ? size.height : size.width;
        }

        /**
         * The property dialog opens only if the vetoable event sent through the container's event
         * controller returns true; if any listener vetoes, nothing opens.
         */
        public void open(EventObject event)
        {
            if (m_lane.getDesignerComponent().getContainer().getEventController().sendEvent(
                AClientEventFactory.createVetoableEvent(
                    6214,
                    m_lane.getDesignerComponent(),
                    new INodeId[] { m_lane.getNodeId() })))
            {
                APropertyDialogHelper.startGlobalPropertyDialog(
                    new AArisObject[] {m_lane}, m_lane.getDesignerComponent(), event, null);
            }
        }

        public AGraphicsPen getSeparatorPen()
        {
            return m_lane.getPen();
        }
    }

    /**
     * Moves a lane by rewriting the borders of every lane between its old and new positions;
     * positionChanged deliberately does nothing.
     */
    private class ALaneMoveHandler implements ILaneMoveHandler
    {
        public boolean canMove()
        {
            return true;
        }

        public boolean canUndoMove()
        {
            return true;
        }

        public void positionChanged(int newIndex, LaneMoveCause cause)
        {
        }

        /**
         * Finds the lane's current index in the sorted lanes of its orientation, and returns null
         * when the index does not change, so no undo record is made. Example with lanes A 0..99, B
         * 100..199, C 200..299: moving A from 0 to 2 gives newBorder 299 - 100 + 1 = 200, B and C
         * shift by -100 to 0..99 and 100..199, and A starts at 200. Moving C from 2 to 0 gives
         * newBorder 0, and B and A shift by +100.
         */
        public IHandlerUndoData moved(int newIndex)
        {
            IDesignerLane[] sortedDesignerLanes =
                (getALane().isVertical()) ? m_tabItem.getModel().getSortedDesignerVerticalLanes() : m_tabItem.getModel().getSortedDesignerHorizontalLanes();
            int oldIndex = -1;
            for (int i = 0; i < sortedDesignerLanes.length; i++)
            {
                if (sortedDesignerLanes[i].equals(getALane()))
                {
                    oldIndex = i;
                    break;
                }
            }
            // The lane must be among the model's sorted lanes; otherwise oldIndex stays -1 and is
            // used anyway after the debug assert.
            ADebug.Assert(oldIndex != -1);

            if (oldIndex == newIndex)
            {
                return null;
            }
            
            int newBorder;
            int size = getALane().getWidth();

            if (oldIndex < newIndex)
            {
                newBorder = sortedDesignerLanes[newIndex].getEndBorder() - size + 1;
                for (int i = oldIndex + 1; i <= newIndex; i++)
                {
                    shift(sortedDesignerLanes[i], -size);
                }
            }
            else
            {
                newBorder = sortedDesignerLanes[newIndex].getStartBorder();
                for (int i = oldIndex - 1; i >= newIndex; i--)
                {
                    shift(sortedDesignerLanes[i], size);
                }
            }
            getALane().setStartBorder(newBorder);
            getALane().setWidth(size);
            // The lanes are re-sorted so that later index lookups, including the undo call to
            // moved, see the new order.
            m_tabItem.getModel().resortLanes();

            // The undo data is the old index; undoMoved passes it back to moved to restore the
            // order.
            return new HandlerUndoData(new Integer(oldIndex));
        }

        private void shift(IDesignerLane lane, int shift)
        {
            lane.setStartBorder(lane.getStartBorder() + shift);
            lane.setEndBorder(lane.getEndBorder() + shift);
        }

        /**
         * A null undo value stands for a move that changed nothing, so there is nothing to revert.
         */
        public void undoMoved(IHandlerUndoData undo)
        {
            if (undo == null)
            {
                return;
            }
            moved(((Integer) undo.getUndoData()).intValue());
            getTabItem().synchronizePresentations();
        }

    }

    /**
     * Handles all lane size events (resize)
     */
    private class ALaneSizeHandler extends DefaultLaneSizeHandler
    {
        public ALaneSizeHandler()
        {
            super(ALaneImpl.this);
        }

        /**
         * getMinMaxLaneSize packs both limits into one dimension: the height holds the maximum and
         * the width holds the minimum.
         */
        public int getMaxSize()
        {
            return m_lane.getMinMaxLaneSize().height;
        }

        public int getMinSize()
        {
            return m_lane.getMinMaxLaneSize().width;
        }

        public int getSize()
        {
            return m_lane.getWidth();
        }

        /**
         * Returns null when the size does not change. Otherwise, for example going from 200 to
         * 250, the lanes behind this lane's end border are shifted by +50, the width and the
         * attribute-based time lane are set to 250, and each object occurrence of the lane is
         * refitted by its model.
         */
        public IHandlerUndoData setSize(int newSize)
        {
            int oldSize = this.getSize();
            if (oldSize == newSize)
            {
                return null;
            }
            // The occurrences are collected before any border changes, so the set holds what lay
            // in the lane at its old size.
            Set set = ALaneHelper.getObjOccsOfLane(m_lane);
            ALaneHelper.shiftLanes(m_lane.getModel(), newSize - oldSize, m_lane.isVertical(), m_lane.getEndBorder());
            m_lane.setWidth(newSize);
            AAttributeBasedModelingHelper.changeLaneSize(m_lane.getAttributeBasedModelingAccess().getTimeLane(), newSize);
            
            Iterator itObjectOcc = set.iterator();
            while (itObjectOcc.hasNext())
            {
                AObjOcc objectOcc = (AObjOcc) itObjectOcc.next();
                objectOcc.getModel().adaptObjOccSize(objectOcc);
                
            }

            
            // The old size is stored so that undoSetSize can pass it back to setSize.
            return new HandlerUndoData(new Integer(oldSize));
        }

        /**
         * Undo goes through setSize again, so lane shifting and occurrence refitting are also
         * reversed; it is skipped when the size already equals the stored value.
         */
        public void undoSetSize(IHandlerUndoData undo)
        {
            int oldSize = ((Integer) undo.getUndoData()).intValue();
            if (getSize() != oldSize)
            {
                setSize(oldSize);
            }

        }

    }
}
