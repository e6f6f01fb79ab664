package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.components.ariswebdesigner.ALaneImpl;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

/**
 * Special handler for drawing the lanes. Additionally to the implementation of
 * the <code>DefaultLaneDrawHandler</code> we draw the attribute based lines if
 * attribute based modeling is active for the lane.
 * 
 */
public class ALaneDrawHandler extends DefaultLaneDrawHandler
{

	/**
	 * Constructor
	 * 
	 * @param lane
	 *            Lane instance
	 */
	public ALaneDrawHandler(ILane lane)
	{
		super(lane);
	}

	/**
	 * {@inheritDoc} Here, the standard lane drawing is performed
	 * (<code>DefaultLaneDrawHandler</code>) and, if attribute based modeling
	 * is active, the attribute based scaling grids like subdivision and
	 * subareas are drawn.
	 */
	@Override
	public void draw(AGraphics paintGC, Rectangle bounds, int index,
			IDrawOptions options)
	{
		// The base drawing runs first, so the scaling grid is painted on top of the standard lane.
		super.draw(paintGC, bounds, index, options);

		// Draw additional information about attribute based modeling scaling
		// grids like subdivisions and subareas if needed
		ILane lane = getLane();
		// Lanes that are not ALaneImpl get only the default drawing.
		if (lane instanceof ALaneImpl)
		{
			ALane aLane = ((ALaneImpl) lane).getALane();
			// The grid is drawn only while attribute based modeling is active for this lane.
			if (aLane.getAttributeBasedModelingAccess()
					.isAttributeBasedModellingActive())
				AAttributeBasedModelingHelper.drawScalingGrid(paintGC, bounds,
						index, aLane);
		}
	}
}
