package com.quadetro.framework.balloonTip;

import com.jidesoft.tooltip.BalloonTip;

/**
 * The JIDE balloon of an ABalloonTip. It carries no design of its own: ABalloonTip sets its shape,
 * shadow and content.
 */
final class AJideBalloonTip extends BalloonTip {

	/**
	 * @param type the kind of tip; its name becomes the balloon's name
	 */
	AJideBalloonTip(final IBalloonTipType type) {
		super();
		setName(type.getName());
	}
}
