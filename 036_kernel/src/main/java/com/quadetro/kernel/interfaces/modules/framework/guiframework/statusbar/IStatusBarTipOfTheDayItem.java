package com.quadetro.kernel.interfaces.modules.framework.guiframework.statusbar;

import com.quadetro.utils.resource.IResourceBundle;

/**
 * The status bar item that shows the tip of the day. It fades its balloon in, driven by an
 * animation that calls the timing methods.
 */
public interface IStatusBarTipOfTheDayItem extends IStatusBarItemHandler {

	/**
	 * @param bundle bundle that holds the tips
	 */
	void setUsedBundleForTips(IResourceBundle bundle);

	/**
	 * @param fraction elapsed part of the animation, from 0 to 1
	 */
	void timingEvent(float fraction);

	void begin();

	void end();

	void repeat();
}
