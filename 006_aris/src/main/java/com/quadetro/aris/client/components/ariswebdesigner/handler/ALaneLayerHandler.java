package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.components.ariswebdesigner.controller.ALaneHeaderController;
import com.quadetro.aris.common.basedesigner.lanes.ILanePropertiesData;
import com.quadetro.aris.common.designerbase.attributemodeler.ALanePropertiesData;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

/**
 * Lane layer handler for the web designer. Header properties use ALanePropertiesData.
 */
public class ALaneLayerHandler extends DefaultLaneLayerHandler
{

	public ALaneLayerHandler(DesignerPane designerPane, Layer layer)
	{
		// Only the index of the layer's handler is passed to the base class.
		super(designerPane, layer.getLayerHandler().getIndex());
	}

	@Override
	protected void initLanePropertyData()
	{
		// This is the same object that updateLanePropertyData receives and fills.
		setLanePropertyData(new ALanePropertiesData());
	}
	
	/**
	 * Update the property information for the given lane object.
	 * @param rowStart Bottom left corner of the lane name
	 * @param charHeight Height of one character
	 * @param lane Model-lane to get the property information from
	 * @param fontMetrics Font metrics information for creating the lane properties
	 * @param lanePropertyInfo Property information object to update
	 */
	@Override
	protected void updateLanePropertyData (int rowStart, int charHeight,
			ILane lane, AGraphicsFont fontMetrics, ILanePropertiesData lanePropertyInfo)
	{
		// Base values are written first, so values the controller then sets on the same object
		// take precedence.
		super.updateLanePropertyData(rowStart, charHeight, lane, fontMetrics, lanePropertyInfo);
		ALaneHeaderController.updateLanePropertyDataImpl(getDesignerPane(), lane.getLanePropertyHandler(), lanePropertyInfo);
	}
}
