/*
 * Stand-in for JIDE's commercial animation.CustomAnimation, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the framework calls, written from those calls.
 */
package com.jidesoft.animation;

/**
 * The settings of an animation. The stand-in only keeps them.
 */
public class CustomAnimation {

	private int m_effect;
	private int m_speed;
	private int m_smoothness;
	private int m_direction;

	public void setEffect(int effect) {
		m_effect = effect;
	}

	public int getEffect() {
		return m_effect;
	}

	public void setSpeed(int speed) {
		m_speed = speed;
	}

	public int getSpeed() {
		return m_speed;
	}

	public void setSmoothness(int smoothness) {
		m_smoothness = smoothness;
	}

	public int getSmoothness() {
		return m_smoothness;
	}

	public void setDirection(int direction) {
		m_direction = direction;
	}

	public int getDirection() {
		return m_direction;
	}
}
