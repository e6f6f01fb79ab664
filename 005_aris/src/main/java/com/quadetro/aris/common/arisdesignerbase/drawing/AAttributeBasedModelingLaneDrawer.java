/*
 * Draws lane headers for attribute-based modeling by adding a value scale to the default lane
 * drawer. When the lane reports attribute-based modeling as active, initLaneProperties turns
 * scaling on in the ALanePropertiesData supplied by createNewLanePropertyData. It also stores
 * start and end values, intervals, the labeling style and a converter from logical units to
 * pixels. The separator pass runs the base drawing first and then adds major and minor scale
 * separators, while the text pass draws major and minor labels and overflow arrows before handing
 * a halved label area to the base text drawing. drawLabels handles per-section placement, culling
 * and thinning.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.basedesigner.lanes.ILanePropertiesData;
import com.quadetro.aris.common.basedesigner.lanes.implementation.DefaultLaneDrawer;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.ALanePropertiesData;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;

public class AAttributeBasedModelingLaneDrawer extends DefaultLaneDrawer 
{
	/**
	 * Markers drawn in horizontal mode when objects lie outside the visible range: the back marker
	 * for objects below, the forward marker for objects above.
	 */
	private final static String STR_BACK 	= "<<";
	private final static String STR_FORWARD = ">>";


	@Override
	public void drawLaneHeaderText(boolean isHeader, boolean isHorizontalMode, AGraphics graphics, Rectangle headerRect, ILanePropertiesData defaultHeaderData)
	{
		// A copy, so shrinking the label area below leaves the caller's header rectangle
		// unchanged.
		Rectangle labelArea = new Rectangle(headerRect);
		// For any other property data, or with scaling off, the base text is drawn over the full
		// header rectangle.
		if (defaultHeaderData instanceof ALanePropertiesData)
		{
		    ALanePropertiesData abedHeaderData = (ALanePropertiesData)defaultHeaderData;
		    if (abedHeaderData.isDrawScaling()) 
			{

		    	Rectangle majorRect = AAttributeBasedModelingHelper.getMajorScaleRectangle(isHorizontalMode, defaultHeaderData, headerRect);
		    	Rectangle minorRect = AAttributeBasedModelingHelper.getMinorScaleRectangle(isHorizontalMode, defaultHeaderData, headerRect);

		    	AAbstractBeamPosition startValue = abedHeaderData.getStartValue();
		    	AAbstractBeamPosition endValue = abedHeaderData.getEndValue();
		    	Float majorInterval = abedHeaderData.getMajorInterval();
		    	float scaling = abedHeaderData.getLogUnitsPerAttributeValue();
		    	Float minorInterval = abedHeaderData.getMinorInterval();

				graphics.setColor(defaultHeaderData.getHeaderFont().getColor());
				graphics.setFont(defaultHeaderData.getHeaderFont().getFont());
				
				// draw major labels
				drawLabels(isHeader, graphics, startValue, endValue, majorInterval, minorInterval, scaling, majorRect, abedHeaderData.getLogUnitToPixelConverter(), false, abedHeaderData, isHorizontalMode);
				
				// draw minor labels
				drawLabels(isHeader, graphics, startValue, endValue, majorInterval, minorInterval, scaling, minorRect, abedHeaderData.getLogUnitToPixelConverter(), true, abedHeaderData, isHorizontalMode);
				
				// draw arrows
				Point arrowPosition=new Point();
				// Both arrows sit 25 units below the top of the major scale area. The back marker
				// is placed 10 logical units (converted to pixels) in from the left, and the
				// forward marker is right-aligned 5 pixels before the header end, computed as
				// header start plus header size.
				if (isHorizontalMode && abedHeaderData.hasInvisibleObjectsBelow())
					graphics.drawString(STR_BACK, majorRect.x+abedHeaderData.getLogUnitToPixelConverter().convertLogUnitsToPixelX(10), majorRect.y+25);

				if (isHorizontalMode && abedHeaderData.hasInvisibleObjectsAbove())
					graphics.drawString(STR_FORWARD, defaultHeaderData.getHeaderStart()+defaultHeaderData.getHeaderSize()-AGraphicsHelper.getStringWidth(graphics, STR_FORWARD)-5, majorRect.y+25);

				
		    	// The scale takes half of the header, so only the remaining half is passed on for
		    	// the lane name: the height in horizontal mode, the width in vertical mode.
		    	if (isHorizontalMode)
		    		labelArea.height = labelArea.height / 2;
		    	else
		    		labelArea.width = labelArea.width / 2;
			} 
		}

		super.drawLaneHeaderText(isHeader, isHorizontalMode, graphics, labelArea, defaultHeaderData);
	}

	@Override
	public void drawLaneHeaderSeparator(boolean drawHeader, boolean isHorizontalMode, AGraphics graphics, Rectangle headerRect, ILanePropertiesData defaultHeaderData)
	{
		// Base separators are drawn first, even in overview mode, where the scale separators are
		// then skipped.
		super.drawLaneHeaderSeparator(drawHeader, isHorizontalMode, graphics, headerRect, defaultHeaderData);

		if (graphics.isOverview())
			return;
		
		// draw separators
		boolean oldAntialiasing = false;
		// Antialiasing is switched off only on AGraphics2D targets, and the previous setting is
		// restored at the end of the method.
		if (graphics instanceof AGraphics2D)
			oldAntialiasing = ((AGraphics2D)graphics).setAntialiasing(false);

		if (defaultHeaderData instanceof ALanePropertiesData)
		{
		    ALanePropertiesData abedHeaderData = (ALanePropertiesData)defaultHeaderData;
		    if (abedHeaderData.isDrawScaling()) 
			{
		    	// Each separator pass runs only when its matching interval is non-null.
		    	Rectangle majorRect = AAttributeBasedModelingHelper.getMajorScaleRectangle(isHorizontalMode, abedHeaderData, headerRect);
		    	Rectangle minorRect = AAttributeBasedModelingHelper.getMinorScaleRectangle(isHorizontalMode, abedHeaderData, headerRect);
				
		    	// draw major separators
		    	if (abedHeaderData.getMajorInterval() != null)
					AAttributeBasedModelingHelper.drawMajorHeaderScalingSeparators(graphics, drawHeader, isHorizontalMode, headerRect, abedHeaderData.getStartValue(), abedHeaderData.getEndValue(), abedHeaderData.getMajorInterval(), abedHeaderData.getMinorInterval(), false, abedHeaderData.getLogUnitsPerAttributeValue(), majorRect, abedHeaderData.getLogUnitToPixelConverter(), abedHeaderData);

				// draw minor separators
		    	if (abedHeaderData.getMinorInterval() != null)
					AAttributeBasedModelingHelper.drawMinorHeaderScalingSeparators(drawHeader, isHorizontalMode, graphics, headerRect, abedHeaderData.getStartValue(), abedHeaderData.getEndValue(), abedHeaderData.getMajorInterval(), abedHeaderData.getMinorInterval(), abedHeaderData.getLogUnitsPerAttributeValue(), minorRect, abedHeaderData.getLogUnitToPixelConverter(), true, abedHeaderData);
			} 
		}

		if (graphics instanceof AGraphics2D)
			((AGraphics2D)graphics).setAntialiasing(oldAntialiasing);

	}

	@Override
	public void initLaneProperties(ILanePropertiesData defaultProperties, final IDesignerLane lane, final double scaleX, final double scaleY)
	{
		// The cast expects the property object from createNewLanePropertyData; any other
		// ILanePropertiesData would throw a ClassCastException here.
		ALanePropertiesData abedProperties = (ALanePropertiesData)defaultProperties;

		IAttributeBasedModellingAccess abedAccess = lane.getAttributeBasedModelingAccess();

		if (abedAccess.isAttributeBasedModellingActive())
		{
			abedProperties.setDrawScaling(true);
			// The converter keeps the scale factors given to this call and truncates its results,
			// so 10 logical units at scale 0.75 become 7 pixels.
			abedProperties.setLogunitToPixelConverter(new AAttributeBasedModelingHelper.LogunitToPixelConverter() 
			{
				public int convertLogUnitsToPixelX(int logUnits) 
				{
					return (int) (logUnits*scaleX);
				}
				
				public int convertLogUnitsToPixelY(int logUnits) 
				{
					return (int) (logUnits*scaleY);
				}
			});
			
			abedProperties.setStartValue(abedAccess.getStartValue());
			abedProperties.setEndValue(abedAccess.getEndValue());
			abedProperties.setMajorInterval(abedAccess.getMajorInterval());
			abedProperties.setMinorInterval(abedAccess.getMinorInterval());
			abedProperties.setLogUnitsPerAttributeValue(abedAccess.getModelingSpacePerAttributeValue());
			abedProperties.setLabelingStyle(abedAccess.getLabelStyle());
		}
		else
		{
			// With modeling inactive only the flag is cleared. Values set earlier remain, but both
			// drawing methods here check the flag and skip the scale.
			abedProperties.setDrawScaling(false);
		}
	}

	@Override
	public ILanePropertiesData createNewLanePropertyData()
	{
		return new ALanePropertiesData();
	}

	// -----------------------------------------------------------------------------------------------------------------------------------
	// -----------------------------------------------------------------------------------------------------------------------------------

	private static void drawLabels(boolean drawHeader, AGraphics graphics, AAbstractBeamPosition startValue, AAbstractBeamPosition endValue, Float major, Float minor, float scaling, Rectangle destArea, AAttributeBasedModelingHelper.LogunitToPixelConverter converter, boolean minorOnly, ALanePropertiesData abedHeaderData, boolean isHorizontal)
	{
		// No labels are drawn in overview mode.
		if (graphics.isOverview())
			return;

		// get sections
		ArrayList<Pair<AAbstractBeamPosition, Rectangle>> majorSections = AAttributeBasedModelingHelper.calculateSections(isHorizontal, startValue, endValue, destArea, scaling, minorOnly, minor, major, abedHeaderData.getLabelingStyle(), true);

		// Each section pairs a beam position with a label rectangle whose coordinate along the
		// scale is relative to destArea. In header mode that coordinate is converted from logical
		// units to pixels; otherwise it is added unchanged. Either way the rectangle is modified
		// in place.
		for (int i = 0; i < majorSections.size(); i++)
		{
			Pair<AAbstractBeamPosition, Rectangle> pair = majorSections.get(i);

			// get actual value of section
			AAbstractBeamPosition val = pair.getFirst();

			// get label rect for painting
			Rectangle labelRect = pair.getSecond();
			
			// update label rectangle with converter and align with header area
			if (drawHeader)
			{
				if (isHorizontal)
					labelRect.x = destArea.x+converter.convertLogUnitsToPixelX(labelRect.x);
				else
					labelRect.y = destArea.y+converter.convertLogUnitsToPixelY(labelRect.y);
			}
			else
			{
				if (isHorizontal)
					labelRect.x = destArea.x+labelRect.x;
				else
					labelRect.y = destArea.y+labelRect.y;
			}

			// only paint labels that start before the end of the header
			if (isHorizontal)
			{
				// Labels whose start lies at or past headerStart + headerSize are dropped. A label
				// that starts before that point is still drawn even if its text runs past the end.
				if (labelRect.x < abedHeaderData.getHeaderStart()+abedHeaderData.getHeaderSize())
				{

					if (minorOnly)
					{

						if (drawHeader && isHorizontal)
						{
							
							// Thins minor labels in horizontal headers by their pitch in pixels.
							// At 1 pixel or less all are skipped, below 4 only every 7th index is
							// drawn, below 8 every 3rd, below 15 every 2nd, and from 15 on all are
							// drawn. For example, a 6-pixel pitch gives m = 3, so sections 0, 3, 6
							// and so on get labels.
							double szPitchInPixels = converter.convertLogUnitsToPixelX(labelRect.width);
							if (szPitchInPixels<=1.10)
								continue;
							else if (szPitchInPixels<15) 
							{
								int m=2;
								
								if (szPitchInPixels<8)
									m=3;

								if (szPitchInPixels<4)
									m=7;
								
								if (i%m!=0)
									continue;
							}
						}
						
					}

					String label = abedHeaderData.getLabelingStyle().getLabel(val, startValue, major, minor, minorOnly);

					// The text starts 5 logical units (converted) to the right of the section
					// start. Its baseline sits at destArea.y plus the label rectangle's height,
					// minus 5.
					graphics.drawString(label, labelRect.x + converter.convertLogUnitsToPixelX(5), destArea.y + labelRect.height-5);
				}			
			}
			else
			{
				if (labelRect.y < abedHeaderData.getHeaderStart()+abedHeaderData.getHeaderSize())
				{
					String label = abedHeaderData.getLabelingStyle().getLabel(val, startValue, major, minor, minorOnly);

					// Vertical labels are rotated a quarter turn counter-clockwise about a point
					// near the label's right edge, so they read bottom to top. The saved transform
					// is restored afterwards so later drawing is not rotated.
					int x=destArea.x + labelRect.width-5;
					int y=labelRect.y+5;

					AffineTransform old=graphics.getTransform();
					
					graphics.translate(x, y);
					graphics.rotate(-Math.PI/2.0);
					graphics.drawString(label, 0, 0);
					
					graphics.setTransform(old);
				}
			}
		}		
	}
}
