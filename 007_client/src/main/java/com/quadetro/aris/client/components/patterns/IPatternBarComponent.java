/*
 * Contract that the pattern actions use to reach the component's localized bundle and to swap its
 * visible pattern bar.
 */
package com.quadetro.aris.client.components.patterns;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.resource.IResourceBundle;

public interface IPatternBarComponent extends IClientComponent {

	IResourceBundle getBundle();

	/**
	 * switches the visual Pane
	 */
	void switchPatternBarPanel();

}
