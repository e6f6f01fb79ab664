package com.quadetro.framework.graphics.publicinterface.metafiles;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.IGraphics;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Both drawTo overloads take bounds, fastMode and ignoreColorParameter. Only the IGraphics
 * overload also takes a fill brush, a draw pen and a zoom factor, so Graphics2D callers cannot
 * pass these.
 */
public interface IMetafile
{
	/**
	 * draws the metafile to a simple java2D graphics object
	 * if "ignoreColorParameter" is set to true all PEN DRAW INFORMATION and BRUSH FILL INFORMATION are ignored
	 */

	public void drawTo( Graphics2D graphics1, Rectangle bounds, boolean fastMode, boolean ignoreColorParameter );

	/**
	 * draws the metafile to an IGraphics object
	 * if "ignoreColorParameter" is set to true all PEN DRAW INFORMATION and BRUSH FILL INFORMATION are ignored
	 */

	public void drawTo( IGraphics aGraphics, Rectangle bounds, boolean fastMode, boolean ignoreColorParameter, AGraphicsBrush fillBrush, AGraphicsPen drawPen, double scaleWithZoomFactor );
}
