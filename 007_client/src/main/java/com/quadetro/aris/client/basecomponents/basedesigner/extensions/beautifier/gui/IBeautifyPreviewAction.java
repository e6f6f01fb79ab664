/*
 * Single callback for running a beautify preview with settings held in an IPropertyManager.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui;

import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;

public interface IBeautifyPreviewAction {
	
	public void doPreview(IPropertyManager env);
	
}
