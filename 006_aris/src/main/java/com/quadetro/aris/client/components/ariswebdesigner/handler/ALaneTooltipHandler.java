package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.components.ariswebdesigner.ALaneImpl;
import com.quadetro.framework.gui.ATooltipHelper;

import java.awt.event.MouseEvent;

/**
 * Shows extra tooltips near the borders of attribute based modeling lanes that have invisible
 * objects. Everything else uses the base tooltip.
 */
public class ALaneTooltipHandler extends DefaultLaneToolTipHandler
{
	/**
	 * Width in pixels of the hover band next to a border; borders are converted to pixels before
	 * comparison.
	 */
	private static final int OUTSIDE_OBJECTS_TOLERANCE = 20;

	public ALaneTooltipHandler(ILane lane)
	{
		super(lane);
	}

	@Override
	public String getToolTipText(MouseEvent e)
	{
		// Check for attribute based modeling marker and add additional
		// information if necessary
		ILane lane = getLane();
		if (lane instanceof ALaneImpl)
		{
			ALaneImpl aLane = (ALaneImpl) lane;
			if (aLane.getALane().getAttributeBasedModelingAccess()
					.isAttributeBasedModellingActive())
			{
				// The cast requires every ALaneImpl to use ALanePropertyHandler.
				ALaneImpl.ALanePropertyHandler propertyHandler = (ALaneImpl.ALanePropertyHandler) aLane
						.getLanePropertyHandler();
				if (propertyHandler.hasInvisibleObjectsBelow())
				{
					// The "below" band lies just inside the start border. With the border at pixel
					// 100, positions 101 to 119 show the tooltip.
					int borderNum = aLane.getALane().getStartBorder();
					if (aLane.getALane().isVertical())
					{
						// Check if the mouse has been moved near to the
						// scaling area of an attribute based modeling lane
						// with invisible objects below
						int logXPos = aLane.getTabItem().getPane()
								.convertLogUnitsToPixelX(borderNum);
						if (e.getPoint().x > logXPos
								&& e.getPoint().x - OUTSIDE_OBJECTS_TOLERANCE < logXPos)
							return ATooltipHelper
									.createTooltip(aLane
											.getALane()
											.getDesignerComponent()
											.getBundle()
											.getString(
													"ATTRIBUTEBASED_MODELING_LANE_TOOLTIP_ELEMENTS_BELOW.TTP"));
					}
					else
					{
						// Check if the mouse has been moved near to the
						// scaling area of an attribute based modeling lane
						// with invisible objects below
						int logYPos = aLane.getTabItem().getPane()
								.convertLogUnitsToPixelY(borderNum);
						if (e.getPoint().y > logYPos
								&& e.getPoint().y - OUTSIDE_OBJECTS_TOLERANCE < logYPos)
							return ATooltipHelper
									.createTooltip(aLane
											.getALane()
											.getDesignerComponent()
											.getBundle()
											.getString(
													"ATTRIBUTEBASED_MODELING_LANE_TOOLTIP_ELEMENTS_BELOW.TTP"));
					}
				}
				// Checked after the "below" case, so where both bands overlap in a narrow lane the
				// "below" text wins.
				if (propertyHandler.hasInvisibleObjectsAbove())
				{
					// The "above" band lies just inside the end border. With the border at pixel
					// 300, positions 281 to 299 show the tooltip.
					int borderNum = aLane.getALane().getEndBorder();
					if (aLane.getALane().isVertical())
					{
						// Check if the mouse has been moved near to the
						// scaling area of an attribute based modeling lane
						// with invisible objects above
						int logXPos = aLane.getTabItem().getPane()
								.convertLogUnitsToPixelX(borderNum);
						if (e.getPoint().x < logXPos
								&& e.getPoint().x + OUTSIDE_OBJECTS_TOLERANCE > logXPos)
							return ATooltipHelper
									.createTooltip(aLane
											.getALane()
											.getDesignerComponent()
											.getBundle()
											.getString(
													"ATTRIBUTEBASED_MODELING_LANE_TOOLTIP_ELEMENTS_ABOVE.TTP"));
					}
					else
					{
						// Check if the mouse has been moved near to the
						// scaling area of an attribute based modeling lane
						// with invisible objects above
						int logYPos = aLane.getTabItem().getPane()
								.convertLogUnitsToPixelY(borderNum);
						if (e.getPoint().y < logYPos
								&& e.getPoint().y + OUTSIDE_OBJECTS_TOLERANCE > logYPos)
							return ATooltipHelper
									.createTooltip(aLane
											.getALane()
											.getDesignerComponent()
											.getBundle()
											.getString(
													"ATTRIBUTEBASED_MODELING_LANE_TOOLTIP_ELEMENTS_ABOVE.TTP"));
					}
				}
			}
		}
		// Also reached when the mouse is outside both bands.
		return super.getToolTipText(e);
	}
}
