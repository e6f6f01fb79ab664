/*
 * Places a hotspot rectangle beside, above, below, at a corner of, or centred on a symbol's
 * bounds. computePosition converts the hotspot size and the pixel gap into the pane's logical
 * units, derives a centring offset and passes these to the constant's placement method.
 * computePositionScaled converts that logical rectangle back to pixels. Only the hotspot size is
 * converted, not symbolBounds, so symbolBounds must already be in logical units.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.hotspots;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;

import java.awt.Dimension;
import java.awt.Rectangle;

public enum HotspotPosition {
	BOTTOM {

		@Override
		Rectangle placement(Rectangle symbolBounds, Dimension hotspotSize, Dimension centerOffset, Dimension gap) {
			// Centred horizontally through centerOffset and placed gap.height below the symbol's
			// bottom edge. TOP mirrors this: it also subtracts the hotspot height, so the
			// hotspot's bottom sits gap.height above the symbol's top edge.
			return new Rectangle(symbolBounds.x - centerOffset.width, symbolBounds.y + symbolBounds.height + gap.height,
					hotspotSize.width, hotspotSize.height);
		}
	},

	TOP {

		@Override
		Rectangle placement(Rectangle symbolBounds, Dimension hotspotSize, Dimension centerOffset, Dimension gap) {
			return new Rectangle(symbolBounds.x - centerOffset.width, symbolBounds.y - hotspotSize.height - gap.height,
					hotspotSize.width, hotspotSize.height);

		}
	},

	LEFT {

		@Override
		Rectangle placement(Rectangle symbolBounds, Dimension hotspotSize, Dimension centerOffset, Dimension gap) {
			// The hotspot's right edge sits gap.width left of the symbol, vertically centred;
			// RIGHT instead starts gap.width past the symbol's right edge.
			return new Rectangle(symbolBounds.x - hotspotSize.width - gap.width, symbolBounds.y - centerOffset.height,
					hotspotSize.width, hotspotSize.height);
		}
	},

	RIGHT {

		@Override
		Rectangle placement(Rectangle symbolBounds, Dimension hotspotSize, Dimension centerOffset, Dimension gap) {
			return new Rectangle(symbolBounds.x + symbolBounds.width + gap.width, symbolBounds.y - centerOffset.height,
					hotspotSize.width, hotspotSize.height);
		}
	},

	LEFT_BOTTOM {

		@Override
		Rectangle placement(Rectangle symbolBounds, Dimension hotspotSize, Dimension centerOffset, Dimension gap) {
			// Corner variants combine the horizontal offset of LEFT or RIGHT with the vertical
			// offset of TOP or BOTTOM, so they use no centring offset and apply the gap on both
			// axes.
			return new Rectangle(symbolBounds.x - hotspotSize.width - gap.width,
					symbolBounds.y + symbolBounds.height + gap.height, hotspotSize.width, hotspotSize.height);
		}
	},

	RIGHT_BOTTOM {

		@Override
		Rectangle placement(Rectangle symbolBounds, Dimension hotspotSize, Dimension centerOffset, Dimension gap) {
			return new Rectangle(symbolBounds.x + symbolBounds.width + gap.width,
					symbolBounds.y + symbolBounds.height + gap.height, hotspotSize.width, hotspotSize.height);
		}
	},

	LEFT_TOP {

		@Override
		Rectangle placement(Rectangle symbolBounds, Dimension hotspotSize, Dimension centerOffset, Dimension gap) {
			return new Rectangle(symbolBounds.x - hotspotSize.width - gap.width,
					symbolBounds.y - hotspotSize.height - gap.height, hotspotSize.width, hotspotSize.height);
		}
	},

	RIGHT_TOP {

		@Override
		Rectangle placement(Rectangle symbolBounds, Dimension hotspotSize, Dimension centerOffset, Dimension gap) {
			return new Rectangle(symbolBounds.x + symbolBounds.width + gap.width,
					symbolBounds.y - hotspotSize.height - gap.height, hotspotSize.width, hotspotSize.height);
		}
	},

	CENTER {

		@Override
		Rectangle placement(Rectangle symbolBounds, Dimension hotspotSize, Dimension centerOffset, Dimension gap) {
			// Only CENTER ignores the gap, so the hotspot overlaps the symbol with equal margins
			// on opposite sides.
			return new Rectangle(symbolBounds.x - centerOffset.width, symbolBounds.y - centerOffset.height,
					hotspotSize.width, hotspotSize.height);
		}
	};

	abstract Rectangle placement(Rectangle symbolBounds, Dimension hotspotSize, Dimension centerOffset, Dimension gap);

	public Rectangle computePosition(Rectangle symbolBounds, Dimension hotspotSize, DesignerPane p, int gapInPx) {
		// The hotspot size arrives in pixels; wrapping it in a Rectangle at the origin lets the
		// pane convert its width and height to logical units.
		Rectangle r = p.convertPixelsToLogUnits(new Rectangle(hotspotSize));

		int gapInLogX = p.convertPixelsToLogUnitsX(gapInPx);
		int gapInLogY = p.convertPixelsToLogUnitsY(gapInPx);
		// Half the size difference, so that symbol.x minus the offset centres the hotspot. With
		// symbol x=100, width 40 and hotspot width 20, the offset is (20-40)/2 = -10 and x = 110,
		// so the hotspot spans 110 to 130 inside 100 to 140. Integer division truncates an odd
		// difference toward zero.
		int centerOffsetLogX = (r.width - symbolBounds.width) / 2;
		int centerOffsetLogY = (r.height - symbolBounds.height) / 2;

		Dimension gapVector = new Dimension(gapInLogX, gapInLogY);
		Dimension centerOffset = new Dimension(centerOffsetLogX, centerOffsetLogY);

		return placement(symbolBounds, r.getSize(), centerOffset, gapVector);
	}

	public Rectangle computePositionScaled(Rectangle symbolBounds, Dimension hotspotSize, DesignerPane p,
			int gapInPx) {
		// The same logical rectangle, converted back to pixels through the pane.
		Rectangle logUnitRectangle = computePosition(symbolBounds, hotspotSize, p, gapInPx);
		return p.convertLogUnitsToPixel(logUnitRectangle);
	}
}
