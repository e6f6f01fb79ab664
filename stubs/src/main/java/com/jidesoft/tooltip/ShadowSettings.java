/*
 * Stand-in for JIDE's commercial tooltip.ShadowSettings, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.tooltip;

/**
 * How the shadow of a balloon is painted.
 */
public class ShadowSettings {

	private float m_opacity = 0.5f;

	public float getOpacity() {
		return m_opacity;
	}

	public void setOpacity(float opacity) {
		m_opacity = opacity;
	}
}
