/*
 * Stand-in for JIDE's commercial tooltip.shadows.RightBottomDrop, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.tooltip.shadows;

/**
 * A shadow that drops to the right and below the balloon. The stand-in keeps its settings; the
 * balloon paints no shadow.
 */
public class RightBottomDrop {

	private int m_scale = 1;
	private int m_xOffset;
	private int m_yOffset;

	public void setScale(int scale) {
		m_scale = scale;
	}

	public void setXOffset(int xOffset) {
		m_xOffset = xOffset;
	}

	public void setYOffset(int yOffset) {
		m_yOffset = yOffset;
	}
}
