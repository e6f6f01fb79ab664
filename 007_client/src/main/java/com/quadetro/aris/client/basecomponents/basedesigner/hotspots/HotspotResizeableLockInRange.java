package com.quadetro.aris.client.basecomponents.basedesigner.hotspots;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * This class adds the possibility to define a multiplier value, which increases the LockInRange in certain positions
 * ({@link HotspotPosition#LEFT_BOTTOM LEFT_BOTTOM}, {@link HotspotPosition#LEFT_TOP LEFT_TOP},
 * {@link HotspotPosition#RIGHT_TOP RIGHT_TOP} and {@link HotspotPosition#RIGHT_BOTTOM RIGHT_BOTTOM}).
 */
public class HotspotResizeableLockInRange extends HotspotLockInRange {
	protected int m_multiplier;

	/**
	 * A multiplier of 1 makes the corner zones the same size as the side and centre zones.
	 */
	public HotspotResizeableLockInRange(int pxRange, int multiplier) {
		super(pxRange);
		m_multiplier = multiplier;
	}

	/**
	 * Only the four diagonal corner positions get the enlarged range. All others use m_size
	 * unchanged.
	 */
	public Rectangle calculateLockInRangeZone(Rectangle elementBoundsInPx, DesignerPane pane, HotspotPosition pos) {
		if (useMultiplier(pos))
			return calculateLockInRangeZone(elementBoundsInPx, m_multiplier * m_size, pane);

		return calculateLockInRangeZone(elementBoundsInPx, m_size, pane);
	}

	/**
	 * BOTTOM, TOP, LEFT, RIGHT and CENTER deliberately fall through to false here.
	 */
	private boolean useMultiplier(HotspotPosition pos) {
		return pos == HotspotPosition.LEFT_BOTTOM || pos == HotspotPosition.LEFT_TOP || pos == HotspotPosition.RIGHT_TOP
				|| pos == HotspotPosition.RIGHT_BOTTOM;
	}

	public boolean hitTest(Point pointInPx, Rectangle sourceElemBoundsInPx, DesignerPane pane, HotspotPosition pos) {
		return hitTest(pointInPx, calculateLockInRangeZone(sourceElemBoundsInPx, pane, pos));
	}
}
